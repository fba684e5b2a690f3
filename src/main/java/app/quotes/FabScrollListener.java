package app.quotes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.activity.MoreQuotesShowActivity;

/**
 * The first visible position is rechecked on every scroll callback. The scroll-top button shows while it is above 0 and
 * is gone otherwise.
 */
public class FabScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final MoreQuotesShowActivity activity;

    public FabScrollListener(MoreQuotesShowActivity activity, LinearLayoutManager linearLayoutManager) {
        this.activity = activity;
        layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (layoutManager.findFirstVisibleItemPosition() > 0)
            activity.scrollTopButton.setVisibility(View.VISIBLE);
        else
            activity.scrollTopButton.setVisibility(View.GONE);
    }
}
