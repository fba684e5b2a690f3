package app.inject;

/** Provides a value. */
public interface ValueProvider<T> {
    T get();
}
