/*
 * Declares one feature descriptor at version 1 and exposes it as a one-element array.
 */
package ads.core;

import com.google.android.gms.common.Feature;

public final class AdConstants {
    public static final Feature additionalVideoCsiKey = new Feature("additional_video_csi", 1L);
    public static final Feature[] csiKeys = {AdConstants.additionalVideoCsiKey};
}
