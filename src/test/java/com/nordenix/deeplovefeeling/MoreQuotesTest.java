/*
 * Covers the More Quotes screen with its three horizontal lists, and the show screen that lists
 * the quotes of one category. The list screen is waited on until the premium list holds eight
 * rows, and the other two lists are then checked as already filled. Tapping a row image starts
 * MoreQuotesShowActivity with a title and a URL. show builds that activity directly from such an
 * intent and waits until its progress bar is gone, so its quotes are loaded before any assertion.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;
import com.nordenix.deeplovefeeling.activity.MoreQuotesActivity;
import com.nordenix.deeplovefeeling.activity.MoreQuotesShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MoreQuotesTest {
    /**
     * Reads the row title at a child index; the same title is the expected title extra when that
     * row is tapped.
     */
    static String title(RecyclerView row, int position) {
        return ((TextView) row.list.getChildAt(position).findViewById(R.id.homeTextView)).getText().toString();
    }

    @Test
    public void rowsListTheirTitlesAndATapOpensTheCategory() throws Exception {
        MoreQuotesActivity activity = Robolectric.buildActivity(MoreQuotesActivity.class).setup().get();
        // Only the premium list is waited on, so the popular and top-pick lists must already hold
        // 13 and 10 rows by then.
        waitFor(() -> activity.premiumList.list.getChildCount() == 8);
        assertEquals(13, activity.popularList.list.getChildCount());
        assertEquals(10, activity.tryTopPicsList.list.getChildCount());
        // The popular list is expected to show topPicItems and the top-picks list popularItems, so
        // each title is checked against that crossed item list.
        assertEquals(activity.topPicItems.get(0).title, title(activity.popularList, 0));
        assertEquals(activity.popularItems.get(0).title, title(activity.tryTopPicsList, 0));
        assertEquals(activity.premiumItems.get(0).title, title(activity.premiumList, 0));

        RecyclerView[] rows = {activity.popularList, activity.tryTopPicsList, activity.premiumList};
        for (RecyclerView row : rows) {
            row.list.getChildAt(1).findViewById(R.id.homeImageView).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MoreQuotesShowActivity.class.getName(), started.getComponent().getClassName());
            // The Extras row sends an empty title, every other row sends its own title, and all of
            // them send an https URL.
            assertEquals(title(row, 1).equals("Extras") ? "" : title(row, 1), started.getStringExtra("title"));
            assertEquals(true, started.getStringExtra("url").startsWith("https://"));
        }
    }

    MoreQuotesShowActivity show(String category) throws Exception {
        // Only the title is needed to build the show screen here; the url extra is left empty.
        Intent intent = new Intent().putExtra("title", category).putExtra("url", "");
        MoreQuotesShowActivity activity = Robolectric.buildActivity(MoreQuotesShowActivity.class, intent).setup().get();
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void showScreenListsExactlyThatCategoryAndItsButtonsWork() throws Exception {
        MoreQuotesShowActivity activity = show("Top 100");
        // The quotes are compared as sets, so only exactly these five must appear, in any order.
        assertEquals(new HashSet<>(Arrays.asList("Love is the quiet promise that stays when the noise is gone.",
                "Two hearts, one road, and every mile worth walking.",
                "Our story is the one I would choose to live again.",
                "You are the best thing that ever found its way to me.",
                "Love is sharing the last slice and smiling about it.")), new HashSet<>(activity.quotes));
        assertEquals(5, activity.recyclerView.list.getChildCount());

        View card = activity.recyclerView.list.getChildAt(1);
        // Copy puts the card's quote on the clipboard as the first item of the primary clip.
        card.findViewById(R.id.copyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.quotes.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        card.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditQuotesActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(activity.quotes.get(1), edit.getStringExtra("quote"));

        // The share chooser is waited for, since it may start only after the click returns, unlike
        // the edit screen.
        card.findViewById(R.id.shareButton).performClick();
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadow.getNextStartedActivity()) != null);
        assertEquals("image/png", ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // Scrolling to the fourth item shows the scroll-to-top button, and clicking it brings the
        // first visible position back to 0.
        activity.recyclerView.scrollToPosition(3);
        assertEquals(View.VISIBLE, activity.scrollTopButton.getVisibility());
        activity.scrollTopButton.performClick();
        assertEquals(0, activity.recyclerView.firstVisiblePosition());
    }

    @Test
    public void extrasListsTheQuotesWithoutACategory() throws Exception {
        MoreQuotesActivity more = Robolectric.buildActivity(MoreQuotesActivity.class).setup().get();
        waitFor(() -> more.premiumList.list.getChildCount() == 8);
        // Walks the top-picks rows until the Extras title is found; if there is no such row, title
        // reaches a missing child and throws.
        int extras = 0;
        while (!title(more.tryTopPicsList, extras).equals("Extras")) extras++;
        more.tryTopPicsList.list.getChildAt(extras).findViewById(R.id.homeImageView).performClick();
        // Extras starts the show screen with an empty title, and that screen must then list
        // exactly the three quotes that have no category.
        String category = shadowOf(more).getNextStartedActivity().getStringExtra("title");
        assertEquals(new HashSet<>(Arrays.asList("Keep a little wonder in your pocket for grey days.",
                "Small kindnesses travel further than loud words.",
                "Every ending is a door held open for the next start.")), new HashSet<>(show(category).quotes));
    }
}
