package p1;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for a touch helper: reports a tap on its view to the callback. */
public final class d_2 implements View.OnTouchListener {
    public final GestureDetector detector;

    public d_2(Activity activity, View view, f_2 config, Object longPressListener, Object doubleTapListener, Runnable onTap) {
        detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                onTap.run();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
