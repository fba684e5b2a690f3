package listener;

/**
 * Marks the screen that owns the home list and its drawer; row taps are handed to it.
 */
public interface DrawerListener {
}
