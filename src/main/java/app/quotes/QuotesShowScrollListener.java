package app.quotes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.activity.QuotesShowActivity;

/**
 * Shows the scroll-to-top button on the quotes screen and hides it again, based on the layout
 * manager this listener was given.
 */
public class QuotesShowScrollListener extends RecyclerView.OnScrollListener {
    public final QuotesShowActivity activity;
    public final LinearLayoutManager layoutManager;

    public QuotesShowScrollListener(QuotesShowActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    /**
     * Runs on every scroll event, so visibility is reset each time. The button shows only while
     * the first visible position is above zero, and zero or a negative one hides it.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            activity.scrollTopButton.setVisibility(View.VISIBLE);
        } else {
            activity.scrollTopButton.setVisibility(View.GONE);
        }
    }
}
