/*
 * Home screen with a navigation drawer that opens the other screens, a home RecyclerView, and an
 * exit prompt that embeds a native ad when one is held. onCreate starts a CategoryLoader in mode 0
 * on a new thread. It then posts DeferredUiTask after 100 ms and a mode-1 CategoryLoader after
 * five seconds on the main thread. Each onResume calls createImageFolder and ignores its
 * exceptions. loadHomeData runs a LoadTask whose result goes to a HomeDataCallback that wraps the
 * same HomeDataLoader.
 */
package com.nordenix.deeplovefeeling.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import app.quotes.DeferredUiTask;
import app.quotes.ExitConfirmListener;
import app.quotes.CategoryLoader;

import app.ui.CancelListener;
import app.ui.MainActivity2;

import listener.DrawerListener;

import models.Category;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tasks.HomeDataCallback;
import tasks.HomeDataLoader;
import tasks.LoadTask;

public class MainActivity extends MainActivity2 implements DrawerListener,
        NavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_POSITION = 0;
    public DrawerLayout drawerLayout;
    public RecyclerView homeRecyclerView;
    public final List<Category> items = new ArrayList<>();
    /**
     * Null until something stores an ad; it decides which of the two exit dialogs onBackPressed
     * builds.
     */
    public NativeAd nativeAd;
    /**
     * Never reset, so after one request a denial is not asked about again until the activity is
     * recreated.
     */
    public boolean storagePermissionAsked;


    public void loadHomeData() {
        HomeDataLoader loader = new HomeDataLoader(this);
        // The task takes the loader's context and url, with FALSE and null as further arguments,
        // and runs with an empty parameter array.
        new LoadTask(loader.context, Boolean.FALSE, loader.url, null, new HomeDataCallback(loader)).execute(new Void[0]);
    }

    /**
     * Makes sure Pictures/Deep Love exists, the folder GalleryActivity reads. From Android 10 on it
     * is made without a storage permission (on Android 10 through the manifest's legacy storage).
     */
    public final void createImageFolder() {
        // mkdirs returns false when the folder is already there, and that result is ignored, so
        // repeated resumes change nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Deep Love").mkdirs();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android 6 to 9, both storage permissions must be granted before mkdirs.
            // Otherwise they are requested with request code 1, once per screen: the prompt's
            // closing resumes this screen, which would ask again at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (!storagePermissionAsked) {
                    storagePermissionAsked = true;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        //file path
                        String pathSDCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                        File fileOnSDCard = new File(pathSDCard + "/Deep Love");
                        // exists() is checked rather than isDirectory(), so a plain file named
                        // Deep Love also stops creation.
                        boolean isDirectoryCreated = fileOnSDCard.exists();
                        if (isDirectoryCreated) return;
                        fileOnSDCard.mkdirs();
                    }
                } else {
                    //file path
                    String pathSDCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                    File fileOnSDCard = new File(pathSDCard + "/Deep Love");
                    boolean isDirectoryCreated = fileOnSDCard.exists();
                    if (isDirectoryCreated) return;
                    fileOnSDCard.mkdirs();
                }
            }
        } else {
            // Before Android 6 the permissions come from the install. mkdirs is tried unless a
            // directory of that name is already there.
            String pathSDCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            File fileOnSDCard = new File(pathSDCard + "/Deep Love");
            boolean isDirectoryCreated = fileOnSDCard.isDirectory();
            if (!isDirectoryCreated) {
                fileOnSDCard.mkdirs();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer and stops; only with the drawer closed does the
        // exit prompt appear.
        View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // The second argument to ExitConfirmListener is 0 for this plain dialog and 1 for the
        // dialog that carries the ad.
        if (nativeAd == null)
            new AlertDialog.Builder(this)
                    .setMessage("Do you want to exit App?")
                    .setPositiveButton("OK", new ExitConfirmListener(this, 0)).setNegativeButton("Cancel", CancelListener.INSTANCE)
                    .show();
        else {
            int layoutId = R.layout.dialog_exit;
            // Inflated with the content view as parent for layout params but not attached, since
            // the dialog takes the view through setView.
            View adView = LayoutInflater.from(this).inflate(layoutId, findViewById(android.R.id.content), false);
            TemplateView template = adView.findViewById(R.id.nativeTemplateView);
            template.setNativeAd(nativeAd);

            new AlertDialog.Builder(this)
                    .setMessage("Do you want to exit App?")
                    .setPositiveButton("OK", new ExitConfirmListener(this, 1)).setNegativeButton("Cancel", CancelListener.INSTANCE)
                    .setView(adView)
                    .show();
        }
    }

    /**
     * Public with a single View parameter, matching the android:onClick signature. It throws when
     * the layout has no start drawer.
     */
    public void openDrawer(View v) {
        View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START));
        }
        drawerLayout.openDrawer(drawerView, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Navigation drawer start
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        homeRecyclerView = findViewById(R.id.homeRecyclerView);

        // Only the mode-0 loader runs off the main thread. The two posted runnables run on the
        // main thread at 100 ms and then at 5000 ms.
        Thread categoryThread = new Thread(new CategoryLoader(this, 0));
        categoryThread.start();
        Handler handler = new Handler();
        handler.postDelayed(new DeferredUiTask(this), 100);
        handler.postDelayed(new CategoryLoader(this, 1), 5000);

    }


    /**
     * Opens the screen of the tapped drawer item and closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Unmatched ids return false, so the item is not shown as selected and the drawer stays
        // open.
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.nav_hindi_quotes) {
            intent = new Intent(this, HindiQuotesActivity.class);
        } else if (id == R.id.nav_author_quotes) {
            intent = new Intent(this, AuthorQuotesActivity.class);
        } else if (id == R.id.nav_more_quotes) {
            intent = new Intent(this, MoreQuotesActivity.class);
        } else if (id == R.id.nav_love_calculator) {
            intent = new Intent(this, LoveCalculatorActivity.class);
        } else if (id == R.id.nav_gallery) {
            intent = new Intent(this, GalleryActivity.class);
        } else if (id == R.id.nav_privacy_policy) {
            // The privacy policy screen gets its address from a string resource as the "url"
            // extra.
            intent = new Intent(this, WebViewActivity.class).putExtra("url", getString(R.string.privacy_policy_url));
        } else {
            return false;
        }
        startActivity(intent);
        // The transition override follows startActivity so that it applies to this switch.
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from folder creation is caught and dropped, so resuming always continues.
        try {
            createImageFolder();
        } catch (Exception e) {
        }
    }


}
