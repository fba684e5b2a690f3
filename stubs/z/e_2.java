package z;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for AndroidX's ResourcesCompat font lookup: a gives the typeface of a font resource. */
public final class e_2 {
    public static Typeface a(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
