package app.wrapper;

import android.os.IInterface;

/** An object passed across a binder as a binder of its own. */
public interface IObjectWrapper extends IInterface {
}
