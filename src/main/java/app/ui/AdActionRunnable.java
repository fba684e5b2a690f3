/*
 * Runs one of three MainActivity2 actions, chosen by the code given at construction. This lets a
 * single Runnable type be posted to the UI thread, a worker thread or a Handler.
 */
package app.ui;

import android.widget.Toast;

import java.util.Objects;

public final class AdActionRunnable implements Runnable {
    public final int action;
    public final MainActivity2 activity;

    @Override
    public final void run() {
        switch (action) {
            // Code 0, after a MediaStore save: toasts the confirmation, then shows or loads an
            // interstitial.
            case 0:
                MainActivity2 mainActivity = this.activity;
                Objects.requireNonNull(mainActivity);
                Toast.makeText(mainActivity, "Save Image To Gallery", Toast.LENGTH_SHORT).show();
                mainActivity.showInterstitial();
                return;

            // Code 1, run on a new thread after storage permission is granted: saves the captured
            // bitmap once a folder is chosen, otherwise opens the picker.
            case 1:
                MainActivity2 mainActivity2 = this.activity;
                if (mainActivity2.filePathSelected) {
                    mainActivity2.saveImage(mainActivity2.bitmap);
                    return;
                } else {
                    mainActivity2.openFolderPicker(mainActivity2.imageFolderRequestCode);
                    return;
                }

            // Every other code, such as 2 from countAdTrigger, loads the next interstitial.
            default:
                this.activity.loadInterstitial();
                return;
        }
    }

    public AdActionRunnable(MainActivity2 mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }
}
