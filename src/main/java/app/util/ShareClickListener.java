/*
 * Handles the share button. On each click it renders the given layout into a bitmap, saves it as a
 * PNG in the external cache, turns the file into a FileProvider content URI and opens a share
 * chooser. The dialog, layout and context are fixed at construction and read again on every click.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareClickListener implements View.OnClickListener {
    public final Context context;
    public final ResultDialog resultDialog;
    public final LinearLayout shareView;

    public ShareClickListener(ResultDialog resultDialog, LinearLayout linearLayout, Context context) {
        this.resultDialog = resultDialog;
        this.shareView = linearLayout;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        View target = this.shareView;
        Context ctx = this.context;
        // Replaces the VM policy with an empty one, so no VM checks or penalties set earlier stay
        // active in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The bitmap is sized to the layout's current dimensions. Before layout these are 0, and
        // createBitmap then throws IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        target.draw(new Canvas(createBitmap));
        File file = new File(ctx.getExternalCacheDir(), "my_images/");
        file.mkdirs();
        // A fixed name, so each share overwrites the previous image instead of adding a new file.
        File imageFile = new File(file, "DeepLove.png");
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value 100 has no effect.
            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or partial image is not shared.
            return;
        }
        // The authority is the package name plus .provider. It must match a declared FileProvider
        // whose paths cover this cache folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", imageFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A new task is needed when the context is not an Activity. The receiver gets read access
        // to the URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        ctx.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
