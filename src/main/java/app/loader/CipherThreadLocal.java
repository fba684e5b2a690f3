package app.loader;

import app.common.CipherFactory;

import java.security.GeneralSecurityException;

/**
 * Each thread gets its own value, because a Cipher keeps internal state and cannot be shared
 * between threads.
 */
public final class CipherThreadLocal extends ThreadLocal {
    public final int kind;

    public CipherThreadLocal(int type) {
        this.kind = type;
    }

    // Kind 0 starts each thread with a zero counter; any other kind gets its own AES/CTR cipher.
    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0L;
            default:
                try {
                    return CipherFactory.provider.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    // initialValue cannot throw checked exceptions, so a failure shows up as an
                    // unchecked one on the first get().
                    throw new IllegalStateException(e);
                }
        }
    }
}
