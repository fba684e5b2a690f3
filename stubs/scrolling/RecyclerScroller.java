package scrolling;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for AndroidX's scroll-to-position helper: scrolls a list to a position. */
public final class RecyclerScroller {
    public static void scrollTo(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }
}
