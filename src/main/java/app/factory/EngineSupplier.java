/*
 * Supplies a new Engine object on every get call, and InstanceHolder holds one shared supplier.
 */
package app.factory;

import app.provider.InstanceProvider;

public final class EngineSupplier implements InstanceProvider {

    public static final class InstanceHolder { public static final EngineSupplier instance = new EngineSupplier(); }

    @Override
    public Object get() {
        return new Engine();
    }
}
