package app.quotes;

import android.content.DialogInterface;

import app.ui.MainActivity2;

/**
 * Finishes the screen from a dialog button: OK of the exit prompt, Cancel of the folder dialog.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity2 activity;

    public ExitConfirmListener(MainActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Kind 0 is the plain exit prompt and 1 its native-ad variant; both finish the screen.
     */
    public ExitConfirmListener(MainActivity2 activity, int kind) {
        this(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
