/*
 * Setters only store or drop their argument; initialize() posts the stored callback, if any, to
 * the main looper.
 */
package adsinternal;

import android.content.Context;
import android.os.RemoteException;

import wrapper.ValueWrapper;

/** Stand-in for the ads SDK's settings client: initialize() reports the end of initialisation on the main thread. */
public final class SettingManager {
    public final Context context;
    public RequestConfigParcel requestConfiguration;
    public InitCallback initializationCallback;

    public SettingManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException {
        requestConfiguration = parcel;
    }

    public void setInitializationCallback(InitCallback callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void setAdapterInitializer(AdapterInitializer initializer) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        if (initializationCallback != null) {
            MainThread.handler.post(initializationCallback);
        }
    }

    public void attachWrapper(String version, ValueWrapper<?> wrapper) throws RemoteException {
    }
}
