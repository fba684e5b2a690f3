package app.ui;

import android.content.DialogInterface;

/**
 * Select-button handler for showFolderDialog. It opens the owning activity's folder picker,
 * passing folderRequestCode as the request code.
 */
public final class OpenFolderListener implements DialogInterface.OnClickListener {
    public final MainActivity2 activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity2 activity = this.activity;
        activity.openFolderPicker(activity.folderRequestCode);
    }

    public OpenFolderListener(MainActivity2 mainActivity) {
        this.activity = mainActivity;
    }
}
