package app.parcel;

import android.os.Parcel;

import app.wrapper.IObjectWrapper;

public final class ParcelHelper {
    /** Writes the wrapper's binder, or null for no wrapper. */
    public static void writeObjectWrapper(Parcel parcel, IObjectWrapper wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
