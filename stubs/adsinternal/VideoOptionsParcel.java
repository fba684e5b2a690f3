/*
 * Copies the three video options when constructed.
 */
package adsinternal;

import ads.core.VideoOptions;

/** Stand-in for the ads SDK's parcel of video options. */
public final class VideoOptionsParcel {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(VideoOptions options) {
        startMuted = options.startMuted;
        customControlsRequested = options.customControlsRequested;
        clickToExpandRequested = options.clickToExpandRequested;
    }
}
