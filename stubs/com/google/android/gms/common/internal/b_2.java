package com.google.android.gms.common.internal;

/** Stand-in for Play services' Preconditions: h is checkNotNull. */
public final class b_2 {
    public static <T> T h(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
