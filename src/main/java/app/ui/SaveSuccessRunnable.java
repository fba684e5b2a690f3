/*
 * Runnable with two actions chosen by its code. Code 0 toasts the save confirmation and then shows
 * or loads an interstitial, as saveImage does below Q. Any other code, posted shortly after an ad
 * is shown, loads the next interstitial.
 */
package app.ui;

import android.widget.Toast;

import java.util.Objects;

public final class SaveSuccessRunnable implements Runnable {
    public final int action;
    public final MainActivity2 activity;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MainActivity2 mainActivity = this.activity;
                Objects.requireNonNull(mainActivity);
                Toast.makeText(mainActivity, "Save Image To Gallery", Toast.LENGTH_SHORT).show();
                mainActivity.showInterstitial();
                return;
            default:
                this.activity.loadInterstitial();
        }
    }

    public SaveSuccessRunnable(MainActivity2 mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }
}
