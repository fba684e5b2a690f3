/*
 * Drives the love calculator's save and share and the gallery screen under Robolectric, then
 * checks what they leave behind: rows inserted through the content resolver, toasts, started
 * intents, written files and bound rows. Whether a folder was already picked is a boolean in the
 * "MyPREFERENCES" shared preferences, which folderPicked writes before each activity is built; it
 * decides between saving at once and first opening the folder picker. Work the screens post to the
 * main looper runs only when idle() drains it, so tests call it before checking results. Picker
 * answers go back through the shadow activity's receiveResult, using the picker intent the screen
 * started.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.nordenix.deeplovefeeling.activity.GalleryActivity;
import com.nordenix.deeplovefeeling.activity.LoveCalculatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveAndGalleryTest {
    /**
     * Tree Uri of the Pictures/Deep Love folder on the primary volume, in the form the folder
     * picker returns it; %3A and %2F are the URL-encoded ':' and '/'.
     */
    static final Uri DEEP_LOVE_TREE = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3APictures%2FDeep%20Love");

    /**
     * Runs before each test because Robolectric starts each test with fresh state, so the primary
     * volume that the picker opens on has to be added again every time.
     */
    @Before
    public void storage() {
        Screens.primaryStorage();
    }

    /**
     * commit() finishes the write before it returns, so the activity built on the next line
     * already reads the new flag.
     */
    static void folderPicked(boolean picked) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE)
                .edit().putBoolean("isFilePathSelected", picked).commit();
    }

    /**
     * The shadow resolver keeps every insert made through this resolver, so calling this again
     * after more work returns the longer list.
     */
    static List<ShadowContentResolver.InsertStatement> inserts(Activity activity) {
        return shadowOf(activity.getContentResolver()).getInsertStatements();
    }

    /**
     * Runs the activity through create, start and resume, then gives it a 20x10 bitmap so that
     * save and share have an image without running a calculation.
     */
    LoveCalculatorActivity holdingABitmap() {
        LoveCalculatorActivity activity = Robolectric.buildActivity(LoveCalculatorActivity.class).setup().get();
        activity.bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        return activity;
    }

    @Test
    public void withAFolderPickedASaveGoesToTheGallery() {
        folderPicked(true);
        LoveCalculatorActivity activity = holdingABitmap();
        activity.checkPermissionAndSave();
        // The save finishes in work posted to the main looper; without draining it the insert
        // count would still be 0.
        idle();
        assertEquals(1, inserts(activity).size());
        ContentValues row = inserts(activity).get(0).getContentValues();
        // The display name is "Deep_Feeling_", then digits and colons, then an upper-case ".PNG";
        // for example "Deep_Feeling_12:30:05.PNG" matches.
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("Deep_Feeling_[0-9:]+\\.PNG"));
        assertEquals("Pictures/Deep Love", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals("Save Image To Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutOneThePickerDecides() {
        folderPicked(false);
        LoveCalculatorActivity activity = holdingABitmap();
        ShadowActivity shadow = shadowOf(activity);
        activity.checkPermissionAndSave();
        // With no folder recorded, the save starts the tree picker instead of inserting.
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // A tree outside Pictures/Deep Love is refused: a toast names the required folder and
        // nothing is inserted.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")));
        assertEquals("Please select folder: Pictures/Deep Love", ShadowToast.getTextOfLatestToast());
        assertEquals(0, inserts(activity).size());

        // Answering the same picker again with the right tree completes the save and sets the
        // activity's filePathSelected flag.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DEEP_LOVE_TREE));
        idle();
        assertEquals(1, inserts(activity).size());
        assertTrue(activity.filePathSelected);
    }

    @Test
    public void shareWritesThePngAndOffersItsProviderUri() {
        LoveCalculatorActivity activity = holdingABitmap();
        activity.shareImage(activity.findViewById(R.id.btn_calculate));
        // The PNG is written to my_images/DeepLove.png in the external cache directory and must
        // not be empty.
        assertTrue(new File(activity.getExternalCacheDir(), "my_images/DeepLove.png").length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The first path segment is the name of the configured root that holds the file, and the
        // rest is the file's path below that root.
        assertEquals("content://com.nordenix.deeplovefeeling.provider/my_images/DeepLove.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    /**
     * Two PNGs whose extensions differ in case, plus a text file that the gallery must leave out.
     */
    static File savedFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Deep Love");
        folder.mkdirs();
        for (String name : new String[]{"one.png", "two.PNG", "notes.txt"}) {
            new File(folder, name).createNewFile();
        }
        return folder;
    }

    @Test
    public void galleryListsThePngFilesAndOffersToViewOne() throws Exception {
        File folder = savedFolder();
        folderPicked(true);
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity activity = controller.get();
        // The order File.list() gives, which the gallery's order is compared against.
        List<String> listed = Arrays.asList(folder.list());
        assertEquals(2, activity.imageNames.size());
        // The gallery's first name comes later in File.list() than its second, so the rows show
        // the reverse of the directory order.
        assertTrue(listed.indexOf(activity.imageNames.get(0)) > listed.indexOf(activity.imageNames.get(1)));
        assertTrue(activity.imageNames.containsAll(Arrays.asList("one.png", "two.PNG")));
        assertEquals(2, activity.rv.list.getChildCount());

        View image = activity.rv.list.getChildAt(1).findViewById(R.id.iv_images);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 40 ms apart form a tap, which fires the image's
        // click.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 5, 5, 0));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The offered view intent points at the file of the tapped second row, as a file Uri.
        assertEquals(Uri.fromFile(new File(folder, activity.imageNames.get(1))), view.getData());

        new File(folder, "three.png").createNewFile();
        // A file added while the screen was shown appears after pause and resume, so the list is
        // read again on resume.
        controller.pause().resume();
        assertEquals(3, activity.rv.list.getChildCount());
    }

    @Test
    public void galleryWithoutAFolderAsksForItAndListsThePickedOne() throws Exception {
        savedFolder();
        folderPicked(false);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // With no folder recorded, the gallery asks for one in a dialog as soon as it starts.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // After the picked Deep Love tree comes back, the gallery lists the two PNGs from
        // savedFolder.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DEEP_LOVE_TREE));
        assertEquals(2, activity.rv.list.getChildCount());

        // The negative button of the same dialog finishes the screen.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
