package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide: with(context) gives a request manager that loads images into views. */
public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
