/*
 * Helpers shared by the screen tests. idle() drains the main looper; waitFor repeats that until a
 * condition holds or about five seconds pass. primaryStorage sets up the storage volume,
 * navigateUp taps a toolbar's back button, and withText finds a view by its text.
 */
package com.nordenix.deeplovefeeling;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.util.function.BooleanSupplier;

/** Waits for work the screens post or start on threads, and finds views by their text. */
final class Screens {
    static void idle() {
        // Runs the tasks already due on the main looper; under Robolectric's paused looper, posted
        // work waits until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks once, then up to 250 times sleeps 20 ms and drains the main looper before checking
     * again, about 5 s in all; if the condition still fails, the test fails.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 250 && !met; i++) {
            Thread.sleep(20);
            idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** Gives the device the primary storage volume that the folder picker opens on. */
    static void primaryStorage() {
        StorageManager storage = (StorageManager) RuntimeEnvironment.getApplication().getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    }

    /** Taps a toolbar's navigation (back) button. */
    static void navigateUp(View toolbar) {
        // Clicks every ImageButton child, taking the navigation button to be one of them, then
        // drains the looper so the click's effects land.
        for (int i = 0; i < ((ViewGroup) toolbar).getChildCount(); i++) {
            if (((ViewGroup) toolbar).getChildAt(i) instanceof android.widget.ImageButton) {
                ((ViewGroup) toolbar).getChildAt(i).performClick();
            }
        }
        idle();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null if none does; contentEquals compares the characters, so styled text also matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
