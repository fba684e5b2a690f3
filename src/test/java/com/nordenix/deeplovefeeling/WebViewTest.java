/*
 * Checks the drawer's Privacy Policy entry end to end: the home screen starts an intent, a
 * WebViewActivity built from that intent loads the URL from the privacy_policy_url string, and
 * tapping the toolbar's back button finishes the page.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nordenix.deeplovefeeling.activity.MainActivity;
import com.nordenix.deeplovefeeling.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    @Test
    public void drawerItemOpensThePageAndToolbarBackCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.openDrawer(null);
        // Finds the drawer entry by its visible text, so renaming the menu title breaks this
        // lookup.
        withText(home.findViewById(R.id.nav_view), "Privacy Policy").performClick();
        Intent started = shadowOf(home).getNextStartedActivity();

        // Builds the page from the exact intent home started, so it gets whatever extras the
        // drawer entry put there.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals(page.getString(R.string.privacy_policy_url), shadowOf(page.webView).getLastLoadedUrl());
        Screens.navigateUp(page.findViewById(R.id.toolbar));
        assertTrue(page.isFinishing());
    }
}
