package app.components;

/** Holds the components that factories are built from. */
public interface ComponentContainer {
}
