/*
 * Only taps are handled: the config, interpolator and zoom listener are ignored and nothing zooms,
 * unlike Zoomy.
 */
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Stand-in for Zoomy's touch listener: reports a tap on its view to the tap listener; it does not
 * zoom.
 */
public final class ZoomableTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public ZoomableTouchListener(Activity activity, View view, ZoomyConfig config, Interpolator zoomInterpolator,
                                 Object zoomListener, TapListener tapListener) {
        detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                tapListener.onTap(view);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
