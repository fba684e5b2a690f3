/*
 * Robolectric tests of the quote editor, each launched through launch with or without a "quote"
 * extra. They tap rows in the colour, font and background lists and set the size bar, then check
 * the quote view; they also check the panel toggle, saving and sharing from the toolbar menu,
 * dragging the quote, and an empty text when no quote is passed. Rows are picked by child
 * position, so the expected colour, font and image are tied to the order of those lists.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.RequestBuilder;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditQuotesTest {
    /**
     * Used both as the intent extra and as the expected text.
     */
    static final String QUOTE = "Hold hands, not grudges.";

    EditQuotesActivity launch(Intent intent) {
        return Robolectric.buildActivity(EditQuotesActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheQuoteAndAppliesColourFontSizeAndBackground() {
        EditQuotesActivity activity = launch(new Intent().putExtra("quote", QUOTE));
        assertEquals(QUOTE, activity.quoteText.getText().toString());

        activity.colorRecyclerView.list.getChildAt(2).performClick();
        // Colour row 2 must give Dark_Slate_Gray, and font row 4 must give elegant_signature_400
        // from resources.
        assertEquals(activity.getColor(R.color.Dark_Slate_Gray), activity.quoteText.getCurrentTextColor());

        activity.fontsRecyclerView.list.getChildAt(4).performClick();
        assertEquals(activity.getResources().getFont(R.font.elegant_signature_400), activity.quoteText.getTypeface());

        ((SeekBar) activity.findViewById(R.id.sb_text_size)).setProgress(10);
        // Progress 10 must give a 26 sp size; it is converted to pixels with the display metrics,
        // since getTextSize reports pixels.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, activity.getResources().getDisplayMetrics());
        assertEquals(sp, activity.quoteText.getTextSize(), 0.01f);

        activity.imagesRecyclerView.list.getChildAt(1).performClick();
        // The image load recorded for editImage must use the URL of image item 1, the row that was
        // tapped.
        assertEquals(activity.imageItems.get(1).imageUrl, RequestBuilder.LATEST.get(activity.editImage).model);
    }

    @Test
    public void dropDownTogglesThePanelAndItsLabel() {
        EditQuotesActivity activity = launch(new Intent().putExtra("quote", QUOTE));
        // The first tap hides the panel and the colour list and switches the label to the edit
        // string; the second tap shows both again with the close label.
        activity.dropDownView.performClick();
        assertEquals(View.GONE, activity.containerLayout.getVisibility());
        assertEquals(View.GONE, activity.colorRecyclerView.getVisibility());
        assertEquals(activity.getString(R.string.edit), activity.dropDownView.getText().toString());
        activity.dropDownView.performClick();
        assertEquals(View.VISIBLE, activity.containerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.colorRecyclerView.getVisibility());
        assertEquals(activity.getString(R.string.close), activity.dropDownView.getText().toString());
    }

    @Test
    public void saveCapturesThePictureAndShareStartsTheChooser() throws Exception {
        EditQuotesActivity activity = launch(new Intent().putExtra("quote", QUOTE));
        ShadowActivity shadow = shadowOf(activity);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        Screens.primaryStorage();
        // Save is started through its menu id: the bitmap must be the exact size of editLayout,
        // and a folder request through ACTION_OPEN_DOCUMENT_TREE follows.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        assertEquals(activity.editLayout.getWidth(), activity.bitmap.getWidth());
        assertEquals(activity.editLayout.getHeight(), activity.bitmap.getHeight());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadow.getNextStartedActivity().getAction());

        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent[] chooser = new Intent[1];
        // The chooser starts later than the menu action, so the test polls before checking the
        // wrapped image/png intent.
        waitFor(() -> (chooser[0] = shadow.getNextStartedActivity()) != null);
        assertEquals("image/png", ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void dragMovesTheQuote() {
        EditQuotesActivity activity = launch(new Intent().putExtra("quote", QUOTE));
        View quote = activity.quoteText;
        float startX = quote.getX();
        float startY = quote.getY();
        long now = SystemClock.uptimeMillis();
        // Trace: down at (100,100), then move to (80,60), is a shift of -20 in x and -40 in y, and
        // the view must move by that same amount.
        quote.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        quote.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 80, 60, 0));
        quote.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 80, 60, 0));
        assertEquals(startX - 20, quote.getX(), 0.01f);
        assertEquals(startY - 40, quote.getY(), 0.01f);
    }

    @Test
    public void withoutAQuoteTheTextStaysEmpty() {
        // With no "quote" extra, the text must be empty rather than anything else.
        EditQuotesActivity activity = launch(new Intent());
        assertEquals("", activity.quoteText.getText().toString());
    }
}
