package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nativeads.NativeAdItem;

/** Stand-in for the native ads template view: holds the ad it is to show. */
public class TemplateView extends FrameLayout {
    public NativeAdItem nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAdItem ad) {
        nativeAd = ad;
    }
}
