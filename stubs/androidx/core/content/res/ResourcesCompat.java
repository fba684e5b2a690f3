package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for AndroidX's ResourcesCompat: the typeface of a font resource. */
public final class ResourcesCompat {
    public static Typeface getFont(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
