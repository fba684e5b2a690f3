package helpers;

public final class ActivityHelper {
    /**
     * Marks an object that holds a screen for later callbacks.
     */
    public interface ActivityCallback {
    }
}
