package y;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat colour lookup: b gives the colour of a resource. */
public final class a_2 {
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
