package app.components;

import app.inject.ValueProvider;

/** Asks its provider once, on the first get, and keeps the value. */
public final class LazyProvider<T> implements ValueProvider<T> {
    public ValueProvider<T> provider;
    public volatile T value;

    public LazyProvider(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return value;
    }
}
