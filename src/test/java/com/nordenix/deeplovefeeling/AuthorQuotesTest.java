/*
 * Robolectric tests of the author-quotes screen. Each test starts from a launch that waits until
 * seven rows are laid out, then reads rows through the text helper to check their contents, the
 * copy, edit, save and share buttons on each card, and the scroll-to-top button. A subclass feeds
 * a broken asset to check that one bad entry stops that screen's load while the normal screen
 * keeps its adapter.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.idle;
import static com.nordenix.deeplovefeeling.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;
import java.util.Set;

import app.model.AuthorQuote;

@RunWith(RobolectricTestRunner.class)
public class AuthorQuotesTest {
    AuthorQuotesActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(AuthorQuotesActivity.class).setup().get();
        // The rows appear only after loading finishes, so every test first waits for all seven to
        // exist.
        waitFor(() -> activity.quotesList.list.getChildCount() == 7);
    }

    /**
     * Reads the text of one view, by id, inside the row at the given child position.
     */
    String text(int position, int id) {
        return ((TextView) activity.quotesList.list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryEntryWithItsAuthorAndTextAndAPictureOnEveryFifth() {
        // Putting "author: text" into a set shows the seven rows are distinct, because a repeated
        // row would leave fewer than seven entries.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 7; i++) {
            shown.add(text(i, R.id.tv_author_title) + ": " + text(i, R.id.tv_quote));
        }
        assertEquals(7, shown.size());
        assertEquals(true, shown.contains("Tara Bloom: Hold hands, not grudges."));
        // Row 5 has a picture drawable while row 1 hides its image view, matching a picture on
        // every fifth entry.
        android.widget.ImageView image = activity.quotesList.list.getChildAt(5).findViewById(R.id.iv_image);
        assertNotNull(image.getDrawable());
        assertEquals(View.GONE, activity.quotesList.list.getChildAt(1).findViewById(R.id.iv_image).getVisibility());
        // The quotes list and the rows share their order: element 0's title is the author shown in
        // row 0.
        AuthorQuote first = activity.quotes.get(0);
        assertEquals(first.title, text(0, R.id.tv_author_title));
    }

    @Test
    public void cardButtonsCopyEditSaveAndShare() throws Exception {
        View card = activity.quotesList.list.getChildAt(2);
        String quote = activity.quotes.get(2).quote;
        card.findViewById(R.id.iv_copy_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        card.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditQuotesActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(quote, edit.getStringExtra("quote"));

        // Save captures the card's save container into activity.bitmap, whose height must match
        // it, and then asks for a folder through ACTION_OPEN_DOCUMENT_TREE.
        Screens.primaryStorage();
        card.findViewById(R.id.iv_save_quote).performClick();
        assertEquals(card.findViewById(R.id.cl_save_cotainer).getHeight(), activity.bitmap.getHeight());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadow.getNextStartedActivity().getAction());

        card.findViewById(R.id.iv_share_quote).performClick();
        Intent[] chooser = new Intent[1];
        // The share chooser starts later than the click, so the test polls for the next started
        // activity before checking that the wrapped intent is image/png.
        waitFor(() -> (chooser[0] = shadow.getNextStartedActivity()) != null);
        assertEquals("image/png", ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void fabShowsOnceScrolledAndScrollsToTheTop() {
        // The add button starts hidden, appears once the list is scrolled to row 4, and a tap
        // brings the first visible row back to 0.
        assertEquals(View.GONE, activity.addButton.getVisibility());
        activity.quotesList.scrollToPosition(4);
        assertEquals(View.VISIBLE, activity.addButton.getVisibility());
        activity.addButton.performClick();
        assertEquals(0, activity.quotesList.firstVisiblePosition());
    }

    /**
     * Replaces the asset with two entries, the second of which has an author but no quoteText.
     */
    public static class EntryWithoutTextActivity extends AuthorQuotesActivity {
        @Override
        public String readAsset(String path) {
            return "{\"Author\":[{\"quoteText\":\"First\",\"quoteAuthor\":\"A\"},{\"quoteAuthor\":\"B\"}]}";
        }
    }

    @Test
    public void anEntryWithoutQuoteTextStopsTheLoad() throws Exception {
        AuthorQuotesActivity broken = Robolectric.buildActivity(EntryWithoutTextActivity.class).setup().get();
        // Trace: the first entry is added and the second stops the load, so quotes stops at size
        // 1; the sleep and idle give late work time to run before the test asserts that no adapter
        // was set.
        waitFor(() -> broken.quotes.size() == 1);
        Thread.sleep(200);
        idle();
        assertNull(broken.quotesList.adapter);
        // The screen from the launch step still has its adapter, so the failure is limited to the
        // broken screen.
        assertNotNull(activity.quotesList.adapter);
    }
}
