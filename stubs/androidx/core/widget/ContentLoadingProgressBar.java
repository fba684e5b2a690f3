package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for AndroidX's ContentLoadingProgressBar. l is when it was shown (-1: not timed), m that
 * a delayed hide is posted, n that it was dismissed, o the delayed hide and p the delayed show.
 */
public class ContentLoadingProgressBar extends ProgressBar {
    public long l = -1L;
    public boolean m;
    public boolean n;
    public final Runnable o = () -> {
        m = false;
        l = -1L;
        setVisibility(GONE);
    };
    public final Runnable p = () -> {
        if (!n) {
            l = System.currentTimeMillis();
            setVisibility(VISIBLE);
        }
    };

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
