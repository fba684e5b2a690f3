package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for AndroidX's ContentLoadingProgressBar: when it was shown (-1: not timed), whether a
 * delayed hide is posted, whether it was dismissed, and the delayed hide and show.
 */
public class ContentLoadingProgressBar extends ProgressBar {
    public long mStartTime = -1L;
    public boolean mPostedHide;
    public boolean mDismissed;
    public final Runnable mDelayedHide = () -> {
        mPostedHide = false;
        mStartTime = -1L;
        setVisibility(GONE);
    };
    public final Runnable mDelayedShow = () -> {
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
        }
    };

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
