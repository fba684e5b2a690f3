package app.factory;

/** A fresh engine supplied by EngineSupplier. */
public final class Engine {
}
