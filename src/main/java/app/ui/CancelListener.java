/*
 * Negative-button handler shared as one INSTANCE, so the same object can be passed to any dialog.
 * Clicking dismisses that dialog through cancel.
 */
package app.ui;

import ads.core.AdRequest;

import android.content.DialogInterface;

// Cancels the dialog
public final class CancelListener implements DialogInterface.OnClickListener {
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdRequest request = MainActivity2.bannerRequest;
        dialogInterface.cancel();
    }
}
