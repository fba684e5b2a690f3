package app.provider;

/** Supplies a new instance on each get. */
public interface InstanceProvider {
    Object get();
}
