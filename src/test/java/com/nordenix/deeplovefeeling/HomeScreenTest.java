/*
 * Drives MainActivity's home screen under Robolectric: the category list, the drawer, the exit
 * prompt, the storage setup done on resume and the timed reload of the home data. Each test gets a
 * fresh activity from launch, which runs the full create, start and resume setup and then hands
 * waitFor the forty-row condition, so every test starts from the loaded default list. Clicks are
 * made directly on views. The screens they open are read back from the shadow's queue of started
 * intents; they are never launched.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.idle;
import static com.nordenix.deeplovefeeling.Screens.waitFor;
import static com.nordenix.deeplovefeeling.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.ads.nativetemplates.TemplateView;
import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;
import com.nordenix.deeplovefeeling.activity.GalleryActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesActivity;
import com.nordenix.deeplovefeeling.activity.LoveCalculatorActivity;
import com.nordenix.deeplovefeeling.activity.MainActivity;
import com.nordenix.deeplovefeeling.activity.MoreQuotesActivity;
import com.nordenix.deeplovefeeling.activity.QuotesShowActivity;
import com.nordenix.deeplovefeeling.activity.WebViewActivity;
import com.nordenix.deeplovefeeling.model.ShareElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.quotes.MainNativeAdListener;
import com.google.android.gms.ads.nativead.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Kept so tests can replay lifecycle steps on the same activity, such as pause then resume.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void launch() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Forty is the number of default categories, and homeListsTheFortyCategories checks both
        // ends of that list, so tests begin only once every row is bound.
        waitFor(() -> activity.homeRecyclerView.list.getChildCount() == 40);
    }

    /**
     * Reads the text of homeTextView inside the child view at the given index of the home list; an
     * index past the laid-out children gives a null child and the call throws.
     */
    String rowTitle(int position) {
        return ((TextView) activity.homeRecyclerView.list.getChildAt(position).findViewById(R.id.homeTextView)).getText().toString();
    }

    @Test
    public void homeListsTheFortyCategories() {
        // Only the first and last of the forty rows are checked, which pins both ends of the list
        // order.
        assertEquals("Top 100", rowTitle(0));
        assertEquals("You Are Beautiful", rowTitle(39));
    }

    @Test
    public void drawerOpensAndBackClosesItThenAsksToExit() {
        View drawer = activity.drawerLayout.findDrawerWithGravity(GravityCompat.START);
        assertFalse(activity.drawerLayout.isDrawerOpen(drawer));
        // The drawer is opened through the activity's own handler with a null view, since no
        // button click is simulated.
        activity.openDrawer(null);
        assertTrue(activity.drawerLayout.isDrawerOpen(drawer));

        // The first back press only closes the open drawer; the activity must not start finishing
        // yet.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isDrawerOpen(drawer));
        assertFalse(activity.isFinishing());

        // With the drawer closed, back shows the exit confirmation; the activity does not finish
        // at once, and only the positive button ends it.
        activity.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit App?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitPromptShowsALoadedNativeAd() {
        // The ad goes in through MainNativeAdListener, and the prompt built on the next back press
        // must show that very instance in its template view.
        NativeAd ad = new NativeAd();
        new MainNativeAdListener(activity).onNativeAdLoaded(ad);
        activity.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        TemplateView template = prompt.findViewById(R.id.nativeTemplateView);
        assertSame(ad, template.nativeAd);
        // The negative button must only dismiss the prompt and leave the activity running.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachDrawerItemStartsItsScreen() {
        // Items and screens are parallel arrays: the label at each index must start the activity
        // class at the same index.
        String[] items = {"Hindi Quotes", "Author Quotes", "More Quotes", "Love Calculator", "Gallery", "Privacy Policy"};
        Class<?>[] screens = {HindiQuotesActivity.class, AuthorQuotesActivity.class, MoreQuotesActivity.class,
                LoveCalculatorActivity.class, GalleryActivity.class, WebViewActivity.class};
        View navigation = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < items.length; i++) {
            // The drawer is reopened on each pass because each click is expected to close it,
            // which the last assertion of the loop checks.
            activity.openDrawer(null);
            withText(navigation, items[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertFalse(activity.drawerLayout.isDrawerOpen(navigation));
        }
    }

    @Test
    public void rowTapOpensItsQuotesWithTitleAndColours() {
        // The row at index 2 must open QuotesShowActivity with its position and that row's
        // ShareElement.
        activity.homeRecyclerView.list.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotesShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("position", -1));
        // Writing the intent to a parcel and reading it back checks that the ShareElement extra
        // survives marshalling, as it must on real delivery.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, unparcelling the ShareElement extra could fail to find
        // its class.
        delivered.setExtrasClassLoader(ShareElement.class.getClassLoader());
        ShareElement element = delivered.getParcelableExtra("homeObject");
        assertEquals("For Him", element.getTitle());
        assertEquals(3, element.getColors().length);
    }

    @Test
    public void resumeMakesTheImageFolderAndNoMediaEntry() {
        // The folder must already exist after setup; it is then deleted, so the next resume has to
        // create it again.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Deep Love");
        assertTrue(folder.isDirectory());
        folder.delete();
        controller.pause().resume();
        assertTrue(folder.isDirectory());
        // Recreating the folder must not insert any row through the content resolver.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void aDeniedStoragePromptBeforeAndroid10IsNotAskedAgainOnResume() {
        // SDK_INT is static, so it is forced to Android 9 (P) through reflection and restored in
        // finally, so the change cannot outlive this test.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            controller.pause().resume();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(1, asked.requestCode);
            // Two denials answer request code 1. The next resume must not ask again, so the last
            // recorded request stays the same object.
            activity.onRequestPermissionsResult(1, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            controller.pause().resume();
            assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void homeDataReloadsFiveSecondsAfterStartAndAFailureKeepsTheList() throws Exception {
        // The home data is served from a temporary JSON file through a file URI stored under
        // homeDataUrl.
        File data = File.createTempFile("home", ".json");
        Files.write(data.toPath(), "[\"Morning Love\", \"Night Love\"]".getBytes(StandardCharsets.UTF_8));
        activity.preferences.edit().putString("homeDataUrl", data.toURI().toString()).commit();
        // Advancing the main looper's clock by five seconds starts the timed reload, which
        // replaces the forty defaults with the file's two titles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> activity.homeRecyclerView.list.getChildCount() == 2);
        // The native ad asked for 100 ms after start was not filled.
        assertNull(activity.nativeAd);
        assertEquals("Night Love", rowTitle(1));

        // Pointing at a file that does not exist makes the next load fail, and the two rows from
        // the last good load must remain.
        activity.preferences.edit().putString("homeDataUrl", new File(data.getParent(), "missing.json").toURI().toString()).commit();
        activity.loadHomeData();
        // Waits 300 ms and then idles the looper before checking that the failed load left both
        // items in place.
        Thread.sleep(300);
        idle();
        assertEquals(2, activity.items.size());
        assertEquals("Morning Love", rowTitle(0));
    }
}
