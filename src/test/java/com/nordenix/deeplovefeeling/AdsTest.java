/*
 * Robolectric tests of the app's ad code: they launch screens and check that SDK initialisation
 * finishes, that the banner and interstitial requests carry the content-rating extra and the test
 * device, that a failed load hides the banner, that every third counted trigger shows the
 * interstitial, and how error objects turn into JSON. The ad state on MainActivity2 and the init
 * manager singleton is static and outlives a single test. So freshProcess resets it before each
 * test and defaultFlags empties the flag store after each one, which keeps results independent of
 * test order.
 */
package com.nordenix.deeplovefeeling;

import static com.nordenix.deeplovefeeling.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.MobileAdsInitManager;
import com.nordenix.deeplovefeeling.activity.HindiQuotesActivity;
import com.nordenix.deeplovefeeling.activity.LoveCalculatorActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import ads.core.AdError;
import ads.core.AdRequest;
import ads.core.AdapterResponseInfo;
import ads.core.LoadAdError;
import ads.core.ResponseInfo;
import adsinternal.AdErrorParcel;
import adsinternal.AdapterResponseParcel;
import adsinternal.AdRequestParams;
import adsinternal.ClientSingletons;
import adsinternal.Flags;
import app.ui.MainActivity2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The one id every request's test-device set is expected to hold, compared only as a string.
     */
    static final String TEST_DEVICE = "B3EEABB8EE11C2BE770B684D95219ECB";

    @Before
    public void freshProcess() {
        MainActivity2.interstitialAd = null;
        MainActivity2.adCounter = 0;
        MainActivity2.bannerRequest = null;
        MainActivity2.interstitialRequest = null;
        MobileAdsInitManager.getInstance().isInitializing = false;
        MobileAdsInitManager.getInstance().isInitialized = false;
        MobileAdsInitManager.getInstance().settingManager = null;
    }

    @After
    public void defaultFlags() {
        ClientSingletons.instance.flagStore.values.clear();
    }

    @Test
    public void initialisationCompletesAndRequestsCarryTheExtrasAndTestDevice() {
        Robolectric.buildActivity(LoveCalculatorActivity.class).setup();
        idle();
        // An empty listener list shows that nothing is still waiting on initialisation once it has
        // finished.
        assertTrue(MobileAdsInitManager.getInstance().isInitialized);
        assertFalse(MobileAdsInitManager.getInstance().isInitializing);
        assertTrue(MobileAdsInitManager.getInstance().initListeners.isEmpty());
        // Both stored requests must hold "T" under max_ad_content_rating in the AdMob adapter's
        // extras bundle, and a test-device set equal to exactly the one id, not merely containing
        // it.
        for (AdRequest request : new AdRequest[]{MainActivity2.bannerRequest, MainActivity2.interstitialRequest}) {
            AdRequestParams params = request.requestParams;
            assertEquals("T", params.networkExtras.getBundle(AdMobAdapter.class.getName()).getString("max_ad_content_rating"));
            assertEquals(Collections.singleton(TEST_DEVICE), params.testDevices);
        }
    }

    @Test
    public void aFailedLoadLeavesTheBannerHiddenAndNoInterstitial() {
        // The test expects loading to fail in this environment: the banner must end up GONE and
        // the static interstitial must stay null.
        HindiQuotesActivity activity = Robolectric.buildActivity(HindiQuotesActivity.class).setup().get();
        activity.loadInterstitial();
        idle();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertNull(MainActivity2.interstitialAd);
    }

    /**
     * Show only counts its calls, so the test can see how often the screen asks to show an ad
     * without any real ad.
     */
    static class CountingAd extends InterstitialAd {
        int shown;

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    @Test
    public void everyThirdCountShowsTheInterstitial() {
        LoveCalculatorActivity activity = Robolectric.buildActivity(LoveCalculatorActivity.class).setup().get();
        CountingAd ad = new CountingAd();
        MainActivity2.interstitialAd = ad;
        // Trace: counts 1 and 2 show nothing, the third shows once and resets the counter to 0, so
        // the next cycle starts again from the beginning.
        activity.countAdTrigger();
        activity.countAdTrigger();
        assertEquals(0, ad.shown);
        activity.countAdTrigger();
        assertEquals(1, ad.shown);
        assertEquals(0, MainActivity2.adCounter);
    }

    @Test
    public void errorJsonWithAndWithoutCauseAndResponseInfo() throws Exception {
        // With no cause, "Cause" is written as the string "null"; with one, it is a nested object
        // carrying the inner error's own domain.
        JSONObject plain = new AdError(1, "Internal error.", "com.example").toJson();
        assertEquals("null", plain.getString("Cause"));
        JSONObject nested = new AdError(3, "No fill.", "outer", new AdError(1, "Internal error.", "inner")).toJson();
        assertEquals(3, nested.getInt("Code"));
        assertEquals("inner", nested.getJSONObject("Cause").getString("Domain"));

        Bundle credentials = new Bundle();
        credentials.putString("unit", "banner");
        // A LoadAdError adds "Response Info", which holds its id and a list of adapter responses,
        // each with its credentials bundle and its own "Ad Error".
        AdapterResponseInfo adapter = new AdapterResponseInfo(new AdapterResponseParcel("Adapter", 12L, credentials,
                new AdErrorParcel(3, "No fill.", "adapter", null, null)));
        LoadAdError error = new LoadAdError(3, "No fill.", "ads", null, new ResponseInfo("response-1", Collections.singletonList(adapter)));
        JSONObject info = error.toJson().getJSONObject("Response Info");
        assertEquals("response-1", info.getString("Response ID"));
        JSONObject first = info.getJSONArray("Adapter Responses").getJSONObject(0);
        assertEquals("banner", first.getJSONObject("Credentials").getString("unit"));
        assertEquals("No fill.", first.getJSONObject("Ad Error").getString("Message"));

        // With responseInfoInErrorJson off, the same error writes "Response Info" as "null";
        // defaultFlags clears this override afterwards.
        ClientSingletons.instance.flagStore.set(Flags.responseInfoInErrorJson, false);
        assertEquals("null", error.toJson().getString("Response Info"));
    }

    @Test
    public void networkExtrasDropTheTestDeviceOnlyForEmulatorLiveAds() {
        Bundle live = new Bundle();
        live.putBoolean("_emulatorLiveAds", true);
        // The test device is dropped only when the AdMob adapter class is paired with a bundle
        // whose _emulatorLiveAds is true; the same bundle under another class, or the AdMob class
        // with an empty bundle, keeps it.
        AdRequest.AdRequestBuilder liveBuilder = new AdRequest.AdRequestBuilder().addNetworkExtras(AdMobAdapter.class, live);
        assertFalse(liveBuilder.extras.testDevices.contains(TEST_DEVICE));
        AdRequest.AdRequestBuilder otherNetwork = new AdRequest.AdRequestBuilder().addNetworkExtras(String.class, live);
        assertTrue(otherNetwork.extras.testDevices.contains(TEST_DEVICE));
        AdRequest.AdRequestBuilder notLive = new AdRequest.AdRequestBuilder().addNetworkExtras(AdMobAdapter.class, new Bundle());
        assertTrue(notLive.extras.testDevices.contains(TEST_DEVICE));
    }
}
