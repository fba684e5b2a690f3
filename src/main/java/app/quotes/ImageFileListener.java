/*
 * Answers a tap on a gallery item by asking whether to view that saved image. The tapped position
 * picks a name from the activity's imageNames list. The name is resolved inside the held directory
 * to a file URI, and ViewImageListener gets that URI for the View button.
 */
package app.quotes;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.nordenix.deeplovefeeling.activity.GalleryActivity;

import app.quotes2.GalleryAdapter;
import app.ui.CancelListener;
import app.ui.ViewImageListener;

import java.io.File;

/**
 * A tap on a saved image offers to view it.
 */
public class ImageFileListener implements GalleryAdapter.GalleryListener {
    public final GalleryActivity activity;
    public final File directory;

    public ImageFileListener(GalleryActivity activity, File directory) {
        this.activity = activity;
        this.directory = directory;
    }

    @Override
    public void onImageSelected(int position) {
        // The position must be a valid index of imageNames, or get throws
        // IndexOutOfBoundsException.
        String name = activity.imageNames.get(position);
        new AlertDialog.Builder(activity)
                .setTitle(name)
                .setMessage("View this image?")
                .setPositiveButton("View", new ViewImageListener(activity, Uri.fromFile(new File(directory, name))))
                .setNegativeButton("Cancel", CancelListener.INSTANCE)
                .show();
    }
}
