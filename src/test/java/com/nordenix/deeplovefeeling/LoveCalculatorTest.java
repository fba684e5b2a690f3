/*
 * Exercises the love calculator screen: scoring bands, name checks and sharing the result image.
 * Each test launches a fresh activity. calculate fills both name fields, presses the calculate
 * button and returns the latest dialog, which is the result dialog whenever a score was shown.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.nordenix.deeplovefeeling.activity.LoveCalculatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoveCalculatorTest {
    LoveCalculatorActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(LoveCalculatorActivity.class).setup().get();
    }

    /**
     * If the click opens no dialog, this returns whatever dialog was shown before, which the
     * refusal test relies on.
     */
    Dialog calculate(String first, String second) {
        activity.firstNameInput.setText(first);
        activity.secondNameInput.setText(second);
        activity.findViewById(R.id.btn_calculate).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachBandShowsItsScoreAndTip() {
        // Six pairs with Asha fixed, one pair per score band; 23 % and 8 % both expect the
        // tips10_30 text.
        String[][] pairs = {{"Asha", "Ravi"}, {"Asha", "Tara"}, {"Asha", "Nisha"}, {"Asha", "Meera"}, {"Asha", "Zoe"}, {"Asha", "Dev"}};
        String[] scores = {"91 %", "81 %", "56 %", "47 %", "23 %", "8 %"};
        int[] tips = {R.string.tips100, R.string.tips70_90, R.string.tips50_70, R.string.tips30_50, R.string.tips10_30, R.string.tips10_30};
        for (int i = 0; i < pairs.length; i++) {
            Dialog result = calculate(pairs[i][0], pairs[i][1]);
            assertEquals(scores[i], text(result, R.id.showLovePercentTV));
            // Both names appear upper-cased in the couple line and again in the tip line.
            assertEquals("Love compatibility between ASHA & " + pairs[i][1].toUpperCase() + " is ", text(result, R.id.showCoupleNameTV));
            assertEquals("That a relationship between ASHA & " + pairs[i][1].toUpperCase() + " , " + activity.getString(tips[i]),
                    text(result, R.id.showTipsTV));
            // OK must dismiss the dialog before the next pair, so each pass reads a fresh result.
            result.findViewById(R.id.okBtn).performClick();
            idle();
            assertFalse(result.isShowing());
        }
    }

    @Test
    public void badNamesAreRefusedAndCleared() {
        // A one-letter first name and two identical names are both refused: no new dialog, a
        // toast, and both fields emptied.
        for (String[] pair : new String[][]{{"A", "Ravi"}, {"Ravi", "Ravi"}}) {
            Dialog before = ShadowDialog.getLatestDialog();
            assertSame(before, calculate(pair[0], pair[1]));
            assertEquals("Enter Your Name & Your Lover Name", ShadowToast.getTextOfLatestToast());
            assertEquals("", activity.firstNameInput.getText().toString());
            assertEquals("", activity.secondNameInput.getText().toString());
        }
    }

    @Test
    public void shareWritesTheResultAndOffersItThroughTheProvider() throws Exception {
        Dialog result = calculate("Asha", "Ravi");
        result.findViewById(R.id.shareBtn).performClick();
        // The share click starts a chooser, and the wrapped send intent carries the image as a
        // content URI under the provider's my_images path.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.nordenix.deeplovefeeling.provider/my_images/DeepLove.png", uri.toString());
        File file = new File(activity.getExternalCacheDir(), "my_images/DeepLove.png");
        // Reading the URI back through the content resolver must give the same bytes as the PNG
        // written to the external cache directory.
        try (InputStream served = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), served.readAllBytes());
        }
    }
}
