package adsinternal;

/** Stand-in for an object that can be switched active. */
public interface StateHolder {
    void setActive(boolean active);
}
