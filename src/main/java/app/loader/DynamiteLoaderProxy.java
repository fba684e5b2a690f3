/*
 * Client-side proxy that sends binder calls to a remote loader interface and returns the object
 * wrapper each reply carries. Every method follows the same path: it gets a request parcel from
 * obtainParcel, writes its arguments in a fixed order, and sends the parcel through
 * transactAndRead under a method-specific transaction code. It then decodes the reply with
 * ObjectWrapper.unwrap. The binder and interface descriptor are fixed at construction, and the
 * methods keep no state of their own.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.RemoteProxy;

import app.wrapper.IObjectWrapper;

import app.parcel.ParcelHelper;

import app.binder.ObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteProxy {
    public DynamiteLoaderProxy(IBinder binder) {
        // The descriptor names the remote interface these calls are addressed to, and the trailing
        // 1 is passed through to RemoteProxy.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    /**
     * Sent under code 7. The boolean is encoded as int 1 or 0 and the long is written last. The
     * remote reader must consume the fields in this same order, since a Parcel carries no field
     * names.
     */
    public final IObjectWrapper createModuleContext(IObjectWrapper context, String moduleName, boolean evtDetectVersion, long osVer) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString(moduleName);
        obtainAndWriteInterfaceToken.writeInt(evtDetectVersion ? 1 : 0);
        obtainAndWriteInterfaceToken.writeLong(osVer);
        Parcel transactAndReadException = transactAndRead(7, obtainAndWriteInterfaceToken);
        IObjectWrapper asInterface = ObjectWrapper.unwrap(transactAndReadException);
        return asInterface;
    }

    /**
     * Sent under code 2 with only the context wrapper, name and version.
     */
    public final IObjectWrapper getModuleContext(IObjectWrapper context, String name, int version) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString(name);
        obtainAndWriteInterfaceToken.writeInt(version);
        Parcel transactAndReadException = transactAndRead(2, obtainAndWriteInterfaceToken);
        IObjectWrapper asInterface = ObjectWrapper.unwrap(transactAndReadException);
        return asInterface;
    }

    /**
     * Has the same argument layout as getModuleContext but is sent under code 4, so the remote
     * side handles it as a different method. Unlike the other createModuleContext overload, it has
     * no boolean and no long.
     */
    public final IObjectWrapper createModuleContext(IObjectWrapper hiObjectWrapper, String moduleId, int requestVer) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, hiObjectWrapper);
        obtainAndWriteInterfaceToken.writeString(moduleId);
        obtainAndWriteInterfaceToken.writeInt(requestVer);
        Parcel transactAndReadException = transactAndRead(4, obtainAndWriteInterfaceToken);
        IObjectWrapper asInterface = ObjectWrapper.unwrap(transactAndReadException);
        return asInterface;
    }

    /**
     * Like getModuleContext, but a second wrapper is written after the version and the call is
     * sent under code 8.
     */
    public final IObjectWrapper getModuleContextWithFallback(IObjectWrapper context, String name, int version, IObjectWrapper fallbackWrapper) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString(name);
        obtainAndWriteInterfaceToken.writeInt(version);
        ParcelHelper.writeObjectWrapper(obtainAndWriteInterfaceToken, fallbackWrapper);
        Parcel transactAndReadException = transactAndRead(8, obtainAndWriteInterfaceToken);
        IObjectWrapper asInterface = ObjectWrapper.unwrap(transactAndReadException);
        return asInterface;
    }
}
