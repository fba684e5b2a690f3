package com.ablanco.zoomy;

import android.view.View;

/** Stand-in for Zoomy's tap listener. */
public interface TapListener {
    void onTap(View v);
}
