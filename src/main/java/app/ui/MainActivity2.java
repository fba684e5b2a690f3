/*
 * Captures a view as a PNG and either shares it through a FileProvider or saves it to
 * Pictures/Deep Love, while driving interstitial ads. onCreate configures and starts the ads SDK
 * under the init manager's lock, builds the shared ad requests and restores whether a save folder
 * was picked. Saving flows from saveViewImage into checkPermissionAndSave. On Q and later it
 * writes through MediaStore once the folder flag is set, otherwise it opens the folder picker and
 * onActivityResult records the choice; below Q it asks for storage permissions first. The bitmap
 * field carries the captured image across these asynchronous steps, and the static ad fields are
 * shared by every instance.
 */
package app.ui;

import ads.core.AdRequest;
import ads.core.LoadAdError;

import adsinternal.AdapterInitializer;
import adsinternal.ClientSingletons;
import adsinternal.Flag;
import adsinternal.Flags;
import adsinternal.InitCallback;
import adsinternal.MainThread;
import adsinternal.RequestConfigParcel;
import adsinternal.SdkComponent;
import adsinternal.SettingManager;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.nordenix.deeplovefeeling.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.MobileAdsInitManager;

import logging.AdLog;

import app.quotes.ExitConfirmListener;

import tasks.InitCompleteTask;

import wrapper.ValueWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MainActivity2 extends AppCompatActivity {
    /**
     * Last loaded interstitial, set by the load callback; it stays null until a load succeeds.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Counts countAdTrigger calls since the last shown ad; being static, it carries over between
     * activity instances.
     */
    public static int adCounter;
    /**
     * Built once by initAds and reused by every instance; both requests carry adExtras.
     */
    public static AdRequest bannerRequest;
    public static AdRequest interstitialRequest;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Boxed and assigned in onCreate, so reading it as a condition before onCreate throws
     * NullPointerException on unboxing.
     */
    public Boolean filePathSelected;
    /**
     * Last captured image, kept so it can still be saved after a permission or folder-picker
     * result arrives.
     */
    public Bitmap bitmap;
    /**
     * URI of the MediaStore entry made by the latest save on Q and later.
     */
    public Uri savedUri;

    /**
     * Request code that onActivityResult matches for the folder picker's result.
     */
    public int imageFolderRequestCode = 1000;

    /**
     * AdMob network extras; initAds puts the content rating into it before building requests.
     */
    public final Bundle adExtras = new Bundle();

    /**
     * Request code that the folder dialog's Select button passes to openFolderPicker.
     */
    public int folderRequestCode = 2000;

    public void showFolderDialog() {
        // Show a dialog to ask user to select Pictures folder
        // create a new AlertDialog builder
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        // set the title of the dialog
        dialog.setTitle("Select Folder");

        // add a select button to the dialog
        dialog.setPositiveButton("Select", new OpenFolderListener(this));

        // add a cancel button to the dialog
        dialog.setNegativeButton("Cancel", new ExitConfirmListener(this));

        // create the dialog and show it
        Dialog dialog2 = dialog.create();
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog2.setCancelable(false);
        dialog2.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize the Google Mobile Ads SDK
        ArrayList<String> testDeviceIds = new ArrayList<>();
        // Built with an empty test device list; it replaces the manager's stored configuration
        // below.
        RequestConfiguration requestConfiguration
                = new RequestConfiguration(1
                , -1, null, testDeviceIds);
        MobileAdsInitManager configManager = MobileAdsInitManager.getInstance();
        // Holding the manager's lock keeps this swap from interleaving with the initialization
        // block below, which takes the same lock.
        synchronized (configManager.lock) {
            RequestConfiguration previousConfiguration = configManager.requestConfiguration;
            configManager.requestConfiguration = requestConfiguration;
            // The setting manager stays null until initialization creates it; before then the
            // stored configuration is only read during initialization.
            SettingManager settingManager = configManager.settingManager;
            // Push the new configuration to an already connected SDK
            if (settingManager != null && previousConfiguration.childDirectedTag != 1) {
                try {
                    settingManager.setRequestConfiguration(new RequestConfigParcel(requestConfiguration));
                } catch (RemoteException e) {
                    AdLog.warn("Unable to set request configuration parcel.", e);
                }
            }
        }
        EmptyAdListener initListener = EmptyAdListener.INSTANCE;
        MobileAdsInitManager initManager = MobileAdsInitManager.getInstance();
        // isInitializing is set before any setup work, so a repeated onCreate during initialization
        // only queues its listener.
        synchronized (initManager.lock) {
            if (initManager.isInitializing) {
                // Initialization is already running
                MobileAdsInitManager.getInstance().initListeners.add(initListener);
            } else if (initManager.isInitialized) {
                // Already initialized: the status is fetched, but this listener is neither queued
                // nor called.
                initManager.getInitializationStatus();
            } else {
                initManager.isInitializing = true;
                MobileAdsInitManager.getInstance().initListeners.add(initListener);
                try {
                    // The shared SdkComponent is created only once per process, then initialized
                    // with this activity.
                    if (SdkComponent.instance == null) {
                        SdkComponent.instance = new SdkComponent(9);
                    }
                    SdkComponent.instance.init(this, null);
                    // Must run before the settingManager calls below, which dereference the
                    // manager it sets up.
                    initManager.ensureSettingManager(this);
                    initManager.settingManager.setInitializationCallback(new InitCallback(initManager));
                    initManager.settingManager.setAdapterInitializer(new AdapterInitializer());
                    // The callback and adapter initializer are attached first, so they are in
                    // place when initialize runs.
                    initManager.settingManager.initialize();
                    initManager.settingManager.attachWrapper(null, new ValueWrapper<>(null));
                    RequestConfiguration configuration = initManager.requestConfiguration;
                    // This reads the configuration stored at the top of onCreate, so it sends the
                    // one built here unless its tag is -1.
                    if (configuration.childDirectedTag != -1) {
                        try {
                            initManager.settingManager.setRequestConfiguration(new RequestConfigParcel(configuration));
                        } catch (RemoteException e) {
                            AdLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                    // Flags.init must come before the flag store is read for
                    // initializationAvailable.
                    Flags.init(this);
                    Flag<Boolean> availabilityFlag = Flags.initializationAvailable;
                    // When the flag is off and the version doesn't end in "0", completion is posted to the
                    // main thread at once so queued listeners still hear back.
                    if (!ClientSingletons.instance.flagStore.get(availabilityFlag).booleanValue()
                            && !initManager.getVersionString().endsWith("0")) {
                        AdLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        // initStatus is set before posting, so the posted InitCompleteTask runs
                        // with a status already present.
                        initManager.initStatus = new SdkComponent(initManager);
                        MainThread.handler.post(new InitCompleteTask(initManager, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException skips the rest of setup while isInitializing stays true, so
                    // later calls only queue listeners.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Requests exist before any interstitial load, and preferences must be opened before
        // filePathSelected is read.
        initAds();
        preferences = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

        // Check if the file path is selected
        filePathSelected = preferences.getBoolean("isFilePathSelected", false);

    }

    public void shareImage(View view) {
        // Installs a VmPolicy with no detections, replacing the current one before a URI is handed
        // to another app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        //Bitmap of image
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        // Writes under the app's external cache in my_images. mkdirs returns false when the folder
        // already exists, and the write goes ahead either way.
        File file = new File(getExternalCacheDir(), "my_images/");
        boolean isCreated = file.mkdirs();

        // Uses the same file name each time, so each share overwrites the previous image.
        File imageFile = new File(file, "DeepLove.png");
        // Create a new FileOutputStream to write the bitmap data to
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // Compress the bitmap into a PNG file
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Flush the cached data to the final location
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or partial image is not shared
            return;
        }

        // The authority must match a FileProvider declared as "<package>.provider", or
        // getUriForFile throws IllegalArgumentException.
        String authority = getApplicationContext().getPackageName() + ".provider";
        Uri imageUri = FileProvider.getUriForFile(this, authority, imageFile);

        // Create a share intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK starts the chooser in its own task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content URI without holding storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/png");
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    /**
     * Captures the view as it is shown and saves the picture through checkPermissionAndSave. The
     * view must be laid out, since createBitmap throws for a zero width or height.
     */
    public void saveViewImage(View view) {
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        checkPermissionAndSave();
    }

    public final void initAds() {
        adExtras.putString("max_ad_content_rating", "T");

        // Each request is built at most once per process. Later calls only put the rating again.
        if (bannerRequest == null) {
            AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
            requestBuilder.addNetworkExtras(AdMobAdapter.class, adExtras);
            bannerRequest = new AdRequest(requestBuilder);
        }
        if (interstitialRequest == null) {
            AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
            requestBuilder.addNetworkExtras(AdMobAdapter.class, adExtras);
            interstitialRequest = new AdRequest(requestBuilder);
        }
    }

    public void saveImage(Bitmap bitmap) {
        String prefix = "Deep_Feeling_";
        // The name is the prefix, the time as year:month:day:hour:minute:second in the default
        // locale, then .PNG. Two saves within one second get the same name.
        String timestamp = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis());
        String suffix = ".PNG";
        String fileName = prefix + timestamp + suffix;

        // Q and later insert a MediaStore entry under Pictures/Deep Love without storage
        // permission; older versions write the file path directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Deep Love");
            // insert returns the new entry's URI, which openOutputStream then fills.
            savedUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try (OutputStream stream = getContentResolver().openOutputStream(savedUri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                // Posted to the UI thread because saveImage may run on the worker thread started
                // in onRequestPermissionsResult.
                runOnUiThread(new AdActionRunnable(this, 0));
            } catch (IOException e) {
                e.printStackTrace();
                // No empty entry is left in the gallery
                getContentResolver().delete(savedUri, null, null);
            }
        } else {
            //Save image to Pictures directory
            String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            File dir = new File(picturesPath + "/Deep Love");
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            // An existing file with the same name is replaced.
            if (file.exists()) file.delete();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                // The same confirmation as on Q, through SaveSuccessRunnable code 0.
                runOnUiThread(new SaveSuccessRunnable(this, 0));
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the folder picker's result under imageFolderRequestCode is handled; a cancelled
        // picker changes nothing.
        if (requestCode == imageFolderRequestCode && resultCode == RESULT_OK) {
            if (data == null || data.getData() == null) {
                return;
            }
            // Check if the correct folder was selected
            if (data.getData().toString().contains("Deep")) {
                // The correct folder was selected, so set isFilePathSelected to true
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("isFilePathSelected", true);
                preferencesEditor.apply();
                // apply updates the in-memory preferences at once, so this re-read already sees
                // true.
                filePathSelected =  preferences.getBoolean("isFilePathSelected", false);
                // Saves the bitmap captured before the picker opened.
                saveImage(bitmap);
            } else {
                // The wrong folder was selected, so show a toast message
                preferencesEditor = preferences.edit();
                // Stores false, so the next onCreate again starts with no folder chosen.
                preferencesEditor.putBoolean("isFilePathSelected", false);
                preferencesEditor.apply();
                Toast.makeText(this, "Please select folder: Pictures/Deep Love", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the storage request made in checkPermissionAndSave.
        if (requestCode == 1) {
            // Only grantResults[0] decides, which is the first permission in the requested array.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // AdActionRunnable code 1 saves, or opens the picker, off the UI thread.
                new Thread(new AdActionRunnable(this, 1)).start();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                showFolderDialog();
            } else {
                Toast.makeText(this, "Grant Permission To Save Image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void loadInterstitial() {
        // Ensures interstitialRequest exists before loading.
        initAds();
        // The ad unit ID comes from the InterAdID string resource. A failed load leaves
        // interstitialAd as it was.
        InterstitialAd.load(this, getString(R.string.InterAdID), interstitialRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(Object ad) {
                // Interstitial ad loaded successfully.
                // Assign the loaded ad to the interstitialAd variable.
                MainActivity2.interstitialAd = (InterstitialAd) ad;

            }
        });
    }

    public void showInterstitial() {

        // With no loaded ad nothing is shown, and a load starts so a later call can show one.
        if (interstitialAd != null) {
            // The shown ad stays in the field until the next successful load replaces it.
            interstitialAd.show(this);
            // Load the next interstitial shortly after showing this one
            new Handler().postDelayed(new SaveSuccessRunnable(this, 1), 100);
        } else {
            loadInterstitial();
        }
    }

    public void countAdTrigger() {
        // Show an interstitial on every third call
        int maxAdCount = 3;
        // Pre-increment: calls 1 and 2 leave the counter at 1 and 2, and call 3 reaches 3, shows
        // an ad and resets to 0.
        if (++adCounter == maxAdCount) {
            showInterstitial();
            // Load the next ad, then reset the counter
            new Handler().postDelayed(new AdActionRunnable(this, 2), 500);
            // The reset happens at once, before the delayed load runs.
            adCounter = 0;
        }
    }

    public void checkPermissionAndSave() {

        // Q and later need no storage permission; the only gate is whether a folder has been
        // chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Save image to Pictures directory
            if (filePathSelected) {
                saveImage(bitmap);
            } else {
                openFolderPicker(imageFolderRequestCode);
            }
            return;
        }

        // Below Q both read and write must be held. If either is missing, both are requested under
        // code 1 and onRequestPermissionsResult resumes the save.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteStorage == PackageManager.PERMISSION_DENIED) {
                // Permission not yet granted. Use requestPermissions().
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return;
            }
        }

        // Reached only with storage permission held.
        saveImage(bitmap);

    }

    /**
     * Sizes the buffer from available() and does a single read, decoding the bytes as UTF-8.
     * Returns null when the asset can't be opened or read.
     */
    public String readAsset(String path) {
        try {
            InputStream is = getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing below Q. The volume's initial root URI becomes the URI of the document
     * "<volume>:Pictures/Deep Love" (encoded colon, slash and space) so the picker opens at that
     * folder.
     */
    public final void openFolderPicker(int code) {
        // Open the folder picker at Pictures/Deep Love on the primary storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The primary volume's tree intent carries that volume's root URI as
            // EXTRA_INITIAL_URI.
            Intent intent = ((StorageManager) getSystemService(STORAGE_SERVICE)).getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            Uri uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
            // Replacing /root/ with /document/ turns the root into a document URI before the
            // encoded folder path is appended.
            String scheme = uri.toString().replace("/root/", "/document/") + "%3APictures%2FDeep%20Love";
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(scheme));
            // The chosen tree comes back to onActivityResult under this code.
            startActivityForResult(intent, code);
        }

    }

}
