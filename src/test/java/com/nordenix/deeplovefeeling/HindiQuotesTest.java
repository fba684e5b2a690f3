/*
 * Robolectric tests of the Hindi quotes screens. The category screen must lay out seventeen titled
 * rows, and tapping a row's image must open the show screen with that row's position, title and
 * image URL. The show helper launches the show screen for a given position with a fixed title and
 * an empty URL. Its tests compare the adapter's quotes with the string array for that position and
 * check the copy, edit, save and share buttons on a card.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.quotes2.QuotesShowAdapter;

@RunWith(RobolectricTestRunner.class)
public class HindiQuotesTest {
    @Test
    public void categoriesListTheSeventeenTitlesAndATapOpensOne() {
        HindiQuotesActivity activity = Robolectric.buildActivity(HindiQuotesActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_hindi);
        // All 17 rows are laid out at once; row 0 must read "Motivational" and row 16 "Time".
        assertEquals(17, list.list.getChildCount());
        assertEquals("Motivational", ((TextView) list.list.getChildAt(0).findViewById(R.id.homeTextView)).getText().toString());
        assertEquals("Time", ((TextView) list.list.getChildAt(16).findViewById(R.id.homeTextView)).getText().toString());

        // Tapping row 3's image must pass position 3, title "Sad" and the image URL of quotes
        // element 3 to the show screen.
        list.list.getChildAt(3).findViewById(R.id.homeImageView).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HindiQuotesShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position", -1));
        assertEquals("Sad", started.getStringExtra("title"));
        assertEquals(activity.quotes.get(3).imageUrl, started.getStringExtra("url"));
    }

    HindiQuotesShowActivity show(int position) {
        // Only the position changes between calls; title and url are fixed, and url is empty.
        Intent intent = new Intent().putExtra("position", position).putExtra("title", "Sad").putExtra("url", "");
        return Robolectric.buildActivity(HindiQuotesShowActivity.class, intent).setup().get();
    }

    @Test
    public void showScreenListsExactlyThatArray() {
        HindiQuotesShowActivity activity = show(3);
        List<String> shown = ((QuotesShowAdapter) activity.quotesList.adapter).quotes;
        // Position 3 (Sad) is array 2130903071.
        assertEquals(R.array.hindi_sad, 2130903071);
        // Checking R.array.hindi_sad against the raw id first means the lookup by raw id reads the
        // sad array; if resource ids shift, that check fails instead of comparing against some
        // other array.
        String[] expected = activity.getResources().getStringArray(2130903071);
        assertEquals(expected.length, activity.quotesList.list.getChildCount());
        // The child count must equal the array length, while the set comparison ignores order, so
        // it holds however the adapter orders the quotes.
        assertEquals(new HashSet<>(Arrays.asList(expected)), new HashSet<>(shown));
    }

    @Test
    public void cardButtonsCopyEditSaveAndShare() throws Exception {
        HindiQuotesShowActivity activity = show(16);
        // Quotes are read from the adapter, not the array, because the card checks depend on the
        // order the adapter shows.
        List<String> shown = ((QuotesShowAdapter) activity.quotesList.adapter).quotes;
        View card = activity.quotesList.list.getChildAt(1);
        card.findViewById(R.id.copyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        card.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditQuotesActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(shown.get(1), edit.getStringExtra("quote"));

        Screens.primaryStorage();
        card.findViewById(R.id.quoteSaveButton).performClick();
        View container = card.findViewById(R.id.cl_quote_container);
        // Save captures the card's quote container: the bitmap's width and height must both match
        // it, and a folder request through ACTION_OPEN_DOCUMENT_TREE follows.
        assertEquals(container.getWidth(), activity.bitmap.getWidth());
        assertEquals(container.getHeight(), activity.bitmap.getHeight());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadow.getNextStartedActivity().getAction());

        card.findViewById(R.id.shareButton).performClick();
        Intent[] chooser = new Intent[1];
        // The chooser starts later than the click, so the test polls, then checks for an image/png
        // intent wrapped in ACTION_CHOOSER.
        waitFor(() -> (chooser[0] = shadow.getNextStartedActivity()) != null);
        assertEquals("image/png", ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertTrue(chooser[0].getAction().equals(Intent.ACTION_CHOOSER));
    }
}
