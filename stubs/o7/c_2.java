package o7;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for a drag helper: makes its view draggable with a finger. In NON_STICKY mode the view
 * stays where it is dropped; with keepInParent it can't leave its parent's bounds.
 */
public class c_2<T extends View> implements View.OnTouchListener {
    public enum a_2 { NON_STICKY }

    public final T view;
    public final boolean keepInParent;
    public float offsetX;
    public float offsetY;

    public c_2(T view, a_2 mode, boolean keepInParent, Object dragStartListener, Object dragEndListener) {
        this.view = view;
        this.keepInParent = keepInParent;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() + offsetX;
                float y = event.getRawY() + offsetY;
                View parent = (View) v.getParent();
                if (keepInParent && parent != null) {
                    x = Math.max(0, Math.min(x, parent.getWidth() - v.getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - v.getHeight()));
                }
                v.setX(x);
                v.setY(y);
                return true;
            default:
                return true;
        }
    }
}
