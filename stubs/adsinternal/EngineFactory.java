package adsinternal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for the crypto library's engine factory: gives an engine (Cipher, Mac...) by name. */
public interface EngineFactory {
    Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException;
}
