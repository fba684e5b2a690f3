/*
 * Lists the PNG files saved in the Pictures/Deep Love folder of external storage in a
 * RecyclerView, in the reverse of the order the directory listing returns. onCreate decides how
 * access is gained. From Android 11 on it shows the base screen's folder dialog until a folder has
 * been picked. Below that it requests both storage permissions with request code 2, and it loads
 * at once if they are already granted. onActivityResult and onRequestPermissionsResult both lead
 * back to loadImages once access is settled. After the first load that finds the folder,
 * initialLoad turns false, and from then on onResume reloads the list each time the screen
 * returns.
 */
package com.nordenix.deeplovefeeling.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;

import app.quotes.DelayedTask;
import app.quotes.ImageFileListener;
import app.quotes.ShareClickHandler;

import app.quotes2.GalleryAdapter;

import app.ui.MainActivity2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class GalleryActivity extends MainActivity2 {

    public static final int DEFAULT_POSITION = 0;
    public RecyclerView rv;

    /**
     * Holds file names only, not paths. It is cleared and refilled on every loadImages call before
     * a new adapter is built from it.
     */
    public ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Stays true until the first load that finds the folder. It gates both the one-time delayed
     * task and the reload in onResume.
     */
    public Boolean initialLoad = true;

    @Override
    public void onBackPressed() {
        // The dispatcher handles back first; the transition override after it replaces the default
        // exit animation with the push-down pair.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ShareClickHandler(this));
        rv = findViewById(R.id.rv_images);

        // LOAD THE IMAGES/PATHS/NAMES INTO THE ARRAYS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later no runtime permission is asked here. Loading depends on
            // filePathSelected, which onActivityResult sets after a fitting folder is chosen.
            if (!filePathSelected) {
                showFolderDialog();
            } else {
                loadImages();
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If either storage permission is missing, both are requested together with code 2,
            // and the answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            } else {
                loadImages();
            }
        } else {
            // Before Android 6 permissions are granted at install, so the images load directly.
            loadImages();
        }

    }

    /**
     * When the folder does not exist, this only clears imageNames: no adapter is set and
     * initialLoad stays true.
     */
    public final void loadImages() {
        imageNames.clear();
        File file = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/Deep Love/");
        if (file.exists()) {
            String[] files = file.list();
            // list() returns null when the path cannot be read as a directory; the empty array
            // makes the loop run zero times.
            if (files == null)
                files = new String[0];
            for (String fileName : files) {
                String name = fileName;
                // The match is a substring test on two spellings, so "a.png" and "b.PNG.tmp" are
                // kept, but "c.Png" is not.
                if (name.contains(".PNG") || name.contains(".png")) {
                    imageNames.add(name);
                }
            }
            // File.list gives no ordering guarantee, so the result is only the reverse of whatever
            // the file system returned.
            Collections.reverse(imageNames);
            // The adapter gets the names together with the folder they live in, and
            // ImageFileListener gets the same folder.
            GalleryAdapter adapter = new GalleryAdapter(this, imageNames, file, new ImageFileListener(this, file), this);
            rv.setAdapter(adapter);

            if (initialLoad) {
                // Posts the task two seconds after the first successful load only. The flag flip
                // below keeps later reloads from onResume from posting it again.
                new Handler().postDelayed(new DelayedTask(this), 2000);
                initialLoad = false;
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled pick, a null intent or a missing Uri leaves the stored flag and the list
        // unchanged.
        if (requestCode == folderRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (resultData != null && resultData.getData() != null) {
                    Uri treeUri = resultData.getData();

                    // The chosen tree is accepted only if its address text contains "Deep". The
                    // flag is stored in preferences so later launches skip the dialog, then read
                    // back into filePathSelected.
                    if (treeUri.toString().contains("Deep")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("isFilePathSelected", true);
                        preferencesEditor.apply();

                        filePathSelected = preferences.getBoolean("isFilePathSelected", false);

                        // LOAD THE IMAGES/PATHS/NAMES INTO THE ARRAYS
                        loadImages();
                    } else {
                        // Any other folder stores false and asks the user to pick the right one;
                        // no images load.
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("isFilePathSelected", false);
                        preferencesEditor.apply();

                        Toast.makeText(GalleryActivity.this, "Please select folder: Pictures/Deep Love", Toast.LENGTH_SHORT).show();

                    }

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result entry is checked. That is READ_EXTERNAL_STORAGE for the request at
        // 65 and WRITE_EXTERNAL_STORAGE for the one at 68.
        if (requestCode == 2) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                loadImages();
            } else {
                // On denial, Android 11 and later fall back to the folder route used in onCreate.
                // Older versions only show a toast and load nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!filePathSelected) {
                        showFolderDialog();
                    } else {
                        loadImages();
                    }
                } else {
                    Toast.makeText(this, "Grant Permission To Save Image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until a first load has found the folder, so the first resume does not
        // bypass onCreate's permission or folder flow.
        if (!initialLoad) {
            loadImages();
        }
    }
}
