/*
 * Supplies a new Data object on every get call, and InstanceHolder holds one shared supplier.
 */
package app.factory;

import app.provider.InstanceProvider;

public final class DataSupplier implements InstanceProvider {

    public static final class InstanceHolder { public static final DataSupplier instance = new DataSupplier();}

    @Override
    public Object get() {
        return new Data();
    }
}
