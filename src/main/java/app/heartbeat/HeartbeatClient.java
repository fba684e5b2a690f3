package app.heartbeat;

/** An SDK that sends heartbeats. */
public interface HeartbeatClient {
}
