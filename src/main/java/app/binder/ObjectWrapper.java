package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrapper.IObjectWrapper;

public final class ObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /**
     * Reads the wrapper binder of a reply and recycles the reply. A binder of this process gives its
     * own wrapper back; a remote one is wrapped; null stays null.
     */
    public static IObjectWrapper unwrap(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> binder;
    }
}
