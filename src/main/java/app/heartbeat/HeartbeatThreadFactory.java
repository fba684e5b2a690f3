/*
 * One shared thread factory whose threads are named for the heartbeat information executor.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

import app.threading.NamedThreadFactory;

/** Names the heartbeat executor's threads. */
public final class HeartbeatThreadFactory {
    public static final ThreadFactory instance = new NamedThreadFactory("heartbeat-information-executor");
}
