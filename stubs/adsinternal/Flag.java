package adsinternal;

/** Stand-in for one of the ads SDK's server flags, with its default value. */
public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
