package app.transition;

/**
 * A transition of one view inside a container: its duration and the id of the view it targets.
 */
public abstract class Transition {
    public long duration;
    public int targetId;

    /**
     * Limits the transition to the view with this id.
     */
    public void addTarget(int targetId) {
        this.targetId = targetId;
    }

    public abstract android.transition.Transition create();
}
