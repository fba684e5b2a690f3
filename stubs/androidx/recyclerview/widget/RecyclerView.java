/*
 * Every item gets its own holder, all built when the adapter or layout manager is set, and none is
 * recycled, unlike AndroidX, which creates holders only for visible items and reuses them.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView: creates and binds one holder per item and shows them in a
 * plain scrolling list, vertical unless the layout's android:orientation or the layout manager says
 * horizontal. Scroll listeners hear of every scroll.
 */
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final List<OnScrollListener> scrollListeners = new ArrayList<>();
    public Adapter adapter;
    public LinearLayoutManager layoutManager;
    public int orientation;
    public FrameLayout scroller;
    public LinearLayout list;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = attrs == null ? VERTICAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL);
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        orientation = layoutManager.orientation;
        refresh();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Scrolls so that the item at the position is the first one shown. */
    public void scrollToPosition(int position) {
        View child = list.getChildAt(position);
        if (child != null) {
            scroller.scrollTo(orientation == HORIZONTAL ? child.getLeft() : 0, orientation == HORIZONTAL ? 0 : child.getTop());
        }
    }

    public int firstVisiblePosition() {
        int offset = orientation == HORIZONTAL ? scroller.getScrollX() : scroller.getScrollY();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if ((orientation == HORIZONTAL ? child.getRight() : child.getBottom()) > offset) {
                return i;
            }
        }
        return -1;
    }

    /** Views belong to the main thread, so a list set from another thread is built there. */
    public void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            populate();
        } else {
            post(this::populate);
        }
    }

    public void populate() {
        removeAllViews();
        scroller = orientation == HORIZONTAL ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.setOnScrollChangeListener((view, x, y, oldX, oldY) -> {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                // Only onScrolled is called here; onScrollStateChanged never is, unlike AndroidX,
                // which reports dragging, settling and idle states.
                listener.onScrolled(this, x - oldX, y - oldY);
            }
        });
        list = new LinearLayout(getContext());
        list.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // The view type passed is always 0, unlike AndroidX, which passes the adapter's
            // getItemViewType for the position.
            ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            list.addView(holder.itemView, layoutManager != null && layoutManager.reverseLayout ? 0 : i);
        }
        scroller.addView(list);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract static class Adapter {
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder was bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
