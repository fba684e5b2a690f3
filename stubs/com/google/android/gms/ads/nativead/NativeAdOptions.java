/*
 * Fields are set directly here, unlike the SDK, which builds these options through
 * NativeAdOptions.Builder.
 */
package com.google.android.gms.ads.nativead;

import ads.core.VideoOptions;

/** Stand-in for the ads SDK's NativeAdOptions. */
public final class NativeAdOptions {
    public boolean returnUrlsForImageAssets;
    public boolean requestMultipleImages;
    public int adChoicesPlacement = 1;
    public VideoOptions videoOptions;
    public boolean customMuteThisAdRequested;
    public int mediaAspectRatio;
}
