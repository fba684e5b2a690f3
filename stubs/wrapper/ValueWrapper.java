package wrapper;

/** Stand-in for the ads SDK's object wrapper handed across its client boundary. */
public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
