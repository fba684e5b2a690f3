package app.quotes;

import android.app.Activity;

import app.quotes2.FontAdapter;

/**
 * Holds the editor, so a font tap can set that font on its quote.
 */
public class EditFontsListener implements FontAdapter.FontListener {
    public final Activity activity;

    public EditFontsListener(Activity activity) {
        this.activity = activity;
    }
}
