package androidx.core.content;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for AndroidX's ContextCompat: whether this process holds a permission, and the colour of
 * a resource.
 */
public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
