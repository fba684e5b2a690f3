package app.transition;

import android.transition.Fade;

/**
 * Fades the target view in or out.
 */
public class FadeTransition extends Transition {
    @Override
    public android.transition.Transition create() {
        return new Fade();
    }
}
