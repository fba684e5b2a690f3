/*
 * Immutable copy of three video playback settings, read from a parcel at construction. Later
 * changes to the parcel don't affect it.
 */
package ads.core;

import adsinternal.VideoOptionsParcel;

public final class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptions(VideoOptionsParcel parcel) {
        this.startMuted = parcel.startMuted;
        this.customControlsRequested = parcel.customControlsRequested;
        this.clickToExpandRequested = parcel.clickToExpandRequested;
    }
}
