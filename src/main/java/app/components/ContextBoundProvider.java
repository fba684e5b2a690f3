/*
 * Supplies heartbeat storage for the held context, where each storage reads the same
 * "HeartbeatStorage" preferences file.
 */
package app.components;

import android.content.Context;

import app.heartbeat.HeartbeatStorage;
import app.inject.ValueProvider;

/** Provides the heartbeat storage of the context. */
public final class ContextBoundProvider implements ValueProvider<HeartbeatStorage> {
    public final Context context;

    public ContextBoundProvider(Context context) {
        this.context = context;
    }

    @Override
    public HeartbeatStorage get() {
        // A new storage object is made on every get; LazyProvider can wrap this to keep one.
        return new HeartbeatStorage(context);
    }
}
