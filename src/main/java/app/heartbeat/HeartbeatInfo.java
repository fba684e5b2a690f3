package app.heartbeat;

/** Tells which heartbeats are due for an SDK. */
public interface HeartbeatInfo {
    int getHeartbeatCode(String sdkName);
}
