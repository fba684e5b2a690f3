package connection;

/**
 * Stand-in for a Play services client that is told, through setConnected, whether it stays
 * connected.
 */
public class ConnectionClient {
    public boolean connected = true;

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
