/*
 * Builds a HeartbeatController from a component container, taking the Android Context and the full
 * set of registered HeartbeatClient instances out of it.
 */
package app.heartbeat;

import android.content.Context;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.RestrictedContainer;

/** Constructs heartbeat component. */
public final class HeartbeatComponentFactory implements ComponentFactory {

    public static final HeartbeatComponentFactory instance = new HeartbeatComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // The cast assumes the container passed in is a RestrictedContainer; any other type throws
        // ClassCastException.
        RestrictedContainer restricted = (RestrictedContainer) container;
        return new HeartbeatController(
                restricted.get(Context.class),
                restricted.getAll(HeartbeatClient.class));
    }
}
