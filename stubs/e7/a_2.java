package e7;

/** Stand-in for Firebase's Provider: get gives the provided value. */
public interface a_2<T> {
    T get();
}
