package app.factory;

/** A fresh data holder supplied by DataSupplier. */
public final class Data {
}
