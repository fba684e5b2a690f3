package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Material's CollapsingToolbarLayout: a frame that never collapses and draws no title of its own. */
public class CollapsingToolbarLayout extends FrameLayout {
    public boolean titleEnabled = true;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
    }
}
