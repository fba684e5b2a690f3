package io.github.hyuwah.draggableviewlib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the DraggableView library: makes its view draggable with a finger. In NON_STICKY mode
 * the view stays where it is dropped, inside its parent's bounds; it does not animate.
 */
public class DraggableView<T extends View> implements View.OnTouchListener {
    public enum Mode { NON_STICKY }

    public final T view;
    public float offsetX;
    public float offsetY;

    public DraggableView(T view, Mode mode, boolean animated, Object listener, Object constructorMarker) {
        this.view = view;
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
                if (parent != null) {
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
