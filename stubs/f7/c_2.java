package f7;

/** Stand-in for a client that is told, through b, whether it stays connected. */
public class c_2 {
    public boolean connected = true;

    public void b(boolean connected) {
        this.connected = connected;
    }
}
