package app.quotes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;

/**
 * Shows the add button once the first visible position goes above zero, and hides it otherwise.
 */
public class AuthorQuotesScrollListener extends RecyclerView.OnScrollListener {
    public final AuthorQuotesActivity activity;
    public final LinearLayoutManager layoutManager;

    public AuthorQuotesScrollListener(AuthorQuotesActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    /**
     * Called on every scroll, including small ones. Zero or a negative first visible position hides the
     * button.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            activity.addButton.setVisibility(View.VISIBLE);
        } else {
            activity.addButton.setVisibility(View.GONE);
        }
    }
}
