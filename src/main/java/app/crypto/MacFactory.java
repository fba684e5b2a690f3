/*
 * Creates javax.crypto.Mac engines by algorithm name for a generic engine lookup. As a Receiver it
 * also switches on the received StateHolder's active flag.
 */
package app.crypto;

import adsinternal.EngineFactory;
import adsinternal.Receiver;
import adsinternal.StateHolder;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public class MacFactory implements EngineFactory, Receiver {
    public MacFactory(int i) {}

    /**
     * The cast is unchecked, so a target that is not a StateHolder throws ClassCastException.
     */
    @Override
    public void receive(Object target) {
        ((StateHolder) target).setActive(true);
    }

    // Creates a Mac, from the given provider when one is set
    @Override
    public Object getInstance(String name, Provider _Provider) throws NoSuchAlgorithmException {
        // Either overload throws NoSuchAlgorithmException when no provider offers the named
        // algorithm.
        return _Provider == null ? Mac.getInstance(name) : Mac.getInstance(name, _Provider);
    }
}
