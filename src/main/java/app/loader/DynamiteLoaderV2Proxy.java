/*
 * Proxy for the second loader interface, whose two calls take identical arguments: a context
 * wrapper, a name, a version and an extra wrapper, written in that order. The calls differ only in
 * the transaction code, 2 or 3, that routes them on the remote side. Each returns the wrapper
 * unwrapped from the reply parcel.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.RemoteProxy;

import app.wrapper.IObjectWrapper;

import app.parcel.ParcelHelper;

import app.binder.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends RemoteProxy {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final IObjectWrapper getModuleContextV2(IObjectWrapper context, String name, int version, IObjectWrapper wrapper) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString(name);
        obtainAndWriteInterfaceToken.writeInt(version);
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, wrapper);
        // Code 2 routes to the get call. Because both methods share one argument layout, swapping
        // this code with 3 would silently invoke the other method.
        Parcel transactAndReadException = transactAndRead(2, obtainAndWriteInterfaceToken);
        IObjectWrapper asInterface = ObjectWrapper.unwrap(transactAndReadException);
        return asInterface;
    }

    public final IObjectWrapper createModuleContextV2(IObjectWrapper context, String name, int version, IObjectWrapper wrapper) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString(name);
        obtainAndWriteInterfaceToken.writeInt(version);
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, wrapper);
        // Code 3 routes to the create call, with arguments written exactly as in
        // getModuleContextV2.
        Parcel transactAndReadException = transactAndRead(3, obtainAndWriteInterfaceToken);
        IObjectWrapper asInterface = ObjectWrapper.unwrap(transactAndReadException);
        return asInterface;
    }
}
