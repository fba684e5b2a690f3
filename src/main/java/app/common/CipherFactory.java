/*
 * Hands out javax.crypto ciphers by transformation name through one shared instance; an
 * unsupported transformation throws GeneralSecurityException.
 */
package app.common;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Gives ciphers by transformation name. */
public final class CipherFactory {
    public static final CipherFactory provider = new CipherFactory();

    public Cipher getCipher(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
