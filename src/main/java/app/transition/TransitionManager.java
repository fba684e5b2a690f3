package app.transition;

import android.view.ViewGroup;

public final class TransitionManager {
    /**
     * Animates the container's next layout change with the transition.
     */
    public static void beginTransition(ViewGroup container, Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(container,
                transition.create().setDuration(transition.duration).addTarget(transition.targetId));
    }
}
