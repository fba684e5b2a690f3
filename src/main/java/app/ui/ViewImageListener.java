/*
 * Dialog button handler that opens the stored image URI in an app able to view images, launched
 * from the owning MainActivity2.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.util.Objects;

public final class ViewImageListener implements DialogInterface.OnClickListener {
    public final MainActivity2 activity;
    public final Uri imageUri;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity2 mainActivity = this.activity;
        Uri uri = this.imageUri;
        // Throws at once if the listener was built without an activity.
        Objects.requireNonNull(mainActivity);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        // NEW_TASK starts the viewer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The viewer runs in another app, so it needs these grants to open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mainActivity.startActivity(intent);
    }

    public ViewImageListener(MainActivity2 mainActivity, Uri uri) {
        this.activity = mainActivity;
        this.imageUri = uri;
    }
}
