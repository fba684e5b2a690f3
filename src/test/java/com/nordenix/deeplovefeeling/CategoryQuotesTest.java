/*
 * Robolectric tests of the category quote screen, launched from an intent with position 2 and a
 * ShareElement titled "Top 100" with a three-colour gradient. They check the toolbar title, the
 * exact quotes and their order, the copy, edit, save and share buttons on each card, the
 * scroll-to-top button, and that toolbar back finishes the screen. The card helper finds a view by
 * id inside one row.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.idle;
import static com.nordenix.deeplovefeeling.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;
import com.nordenix.deeplovefeeling.activity.QuotesShowActivity;
import com.nordenix.deeplovefeeling.model.ShareElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryQuotesTest {
    QuotesShowActivity activity;

    @Before
    public void launch() {
        // The toolbar title asserted below comes from this element, so its title and the
        // "position" extra decide what the screen shows.
        ShareElement element = new ShareElement();
        element.setTitle("Top 100");
        element.setColor(new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{0xFFFF0000, 0xFF00FF00, 0xFF0000FF}));
        Intent intent = new Intent().putExtra("position", 2).putExtra("homeObject", element);
        activity = Robolectric.buildActivity(QuotesShowActivity.class, intent).setup().get();
    }

    View card(int position, int id) {
        return activity.recyclerView.list.getChildAt(position).findViewById(id);
    }

    @Test
    public void listsTheQuotesOfTheCategoryUnderItsTitle() {
        assertEquals("Top 100", ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // An exact list comparison: position 2 must yield these five quotes in this order, and a
        // reordered or missing quote fails it.
        assertEquals(Arrays.asList("Love is the quiet promise that stays when the noise is gone.",
                "Two hearts, one road, and every mile worth walking.",
                "Our story is the one I would choose to live again.",
                "You are the best thing that ever found its way to me.",
                "Love is sharing the last slice and smiling about it."), activity.quotes);
        assertEquals(activity.quotes.get(1), ((TextView) card(1, R.id.quoteShowTextView)).getText().toString());
    }

    @Test
    public void cardButtonsCopyEditSaveAndShare() throws Exception {
        // Copy is tried on row 1 and edit on row 0, so each button is checked against its own
        // row's quote and not just the first one.
        card(1, R.id.copyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.quotes.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        card(0, R.id.iv_edit).performClick();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditQuotesActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(activity.quotes.get(0), edit.getStringExtra("quote"));

        Screens.primaryStorage();
        card(0, R.id.quoteSaveButton).performClick();
        // Save captures that card's quote container into activity.bitmap, whose height must match
        // it, and then requests a folder through ACTION_OPEN_DOCUMENT_TREE.
        assertEquals(card(0, R.id.cl_quote_container).getHeight(), activity.bitmap.getHeight());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadow.getNextStartedActivity().getAction());

        card(0, R.id.shareButton).performClick();
        Intent[] chooser = new Intent[1];
        // The chooser starts later than the click, so the test polls for it, then checks that it
        // is ACTION_CHOOSER wrapping an image/png intent.
        waitFor(() -> (chooser[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        assertEquals("image/png", ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void scrollShowsTheTopButtonWhichScrollsBack() {
        // Scrolling to row 3 shows the button; a tap must both return to row 0 and hide the button
        // again.
        activity.recyclerView.scrollToPosition(3);
        assertEquals(View.VISIBLE, activity.scrollTopButton.getVisibility());
        activity.scrollTopButton.performClick();
        assertEquals(0, activity.recyclerView.firstVisiblePosition());
        assertEquals(View.GONE, activity.scrollTopButton.getVisibility());
    }

    @Test
    public void toolbarBackFinishes() {
        // Screens.navigateUp triggers the toolbar's up action, which must finish the activity.
        Screens.navigateUp(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }
}
