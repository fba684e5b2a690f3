package adsinternal;

/** Stand-in for a callback that is handed one object. */
public interface Receiver {
    void receive(Object target);
}
