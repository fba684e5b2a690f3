/*
 * Runnable that carries one deferred piece of screen setup and performs it on run against the
 * stored target, picking the work by the kind tag its constructor fixed. Kind 0 fills and animates
 * the author quotes list, kind 1 shares the edit screen's layout, kind 2 builds a native ad loader
 * and requests one ad, and kind 3 fills and shuffles three category lists. Any other kind marks a
 * connection client as not connected. The target is kept as an Object and cast in run, so kind and
 * target class must agree, which the paired constructors ensure because both fields are final and
 * set only there.
 */
package app.quotes;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;
import com.nordenix.deeplovefeeling.activity.MainActivity;
import com.nordenix.deeplovefeeling.activity.MoreQuotesActivity;
import com.google.ads.mediation.admob.AdMobAdapter;

import ads.core.AdLoader;
import adsinternal.AdClientHolder;
import adsinternal.AdListenerBridge;
import adsinternal.AdLoaderBuilderClient;
import adsinternal.AdLoaderBuilderCreator;
import adsinternal.AdRequestConverter;
import adsinternal.AdRequestParams;
import adsinternal.AdRequestParamsBuilder;
import adsinternal.AdapterCreator;
import adsinternal.ClientFactory;
import adsinternal.FallbackAdLoader;
import adsinternal.FallbackAdLoaderBuilder;
import adsinternal.NativeAdListenerBridge;
import adsinternal.NativeAdOptionsParcel;
import app.quotes2.AuthorQuotesAdapter;
import app.quotes2.CategoryImageAdapter;
import app.quotes2.CategoryTextAdapter;
import app.quotes2.CategoryWithImageAdapter;
import connection.ConnectionClient;
import logging.AdLog;
import models.PremiumItem;
import models.PopularItem;
import models.TopPickItem;
import scrolling.RecyclerScroller;

import java.util.Collections;
import java.util.Objects;

public final class DeferredUiTask implements Runnable {
    /**
     * Branch selector, set to 0 through 4 by the constructor for each target type; run sends every
     * value above 3 to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; run casts it to the class the kind implies, so a
     * mismatch would throw ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AuthorQuotesActivity activity = (AuthorQuotesActivity) target;
                // Shuffles the activity's list in place before the adapter is built, so each run
                // shows the quotes in a new order; an empty list just gives an empty adapter.
                Collections.shuffle(activity.quotes);
                // The adapter gets a share listener wrapping this activity, which is how item
                // actions get back to the activity.
                AuthorQuotesAdapter authorQuotesAdapter = new AuthorQuotesAdapter(activity.quotes, new AuthorQuotesShareListener(activity));
                activity.quotesList.setAdapter(authorQuotesAdapter);
                // Returns to position 0 so the newly shuffled order is seen from its first item.
                RecyclerScroller.scrollTo(activity.quotesList, 0);
                // The fall-down layout animation plays the next time the list lays out its
                // children.
                LayoutAnimationController fall = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down);
                activity.quotesList.setLayoutAnimation(fall);

                // The same manager instance goes to both the list and the scroll listener; the
                // listener reads findFirstVisibleItemPosition from it, so handing it any other
                // manager would make the button follow the wrong layout.
                LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
                activity.quotesList.setLayoutManager(layoutManager);
                activity.quotesList.addOnScrollListener(new AuthorQuotesScrollListener(activity, layoutManager));
                // The no-argument Handler binds to the calling thread's Looper, so this task must
                // run on a thread that has one; the loader, tagged 1, runs 2000 ms later.
                new Handler().postDelayed(new AuthorQuotesLoader(activity, 1), 2000);
                break;
            }
            case 1: {
                EditQuotesActivity activity = (EditQuotesActivity) target;
                // Shares the editable layout view as an image through the activity's own
                // shareImage.
                activity.shareImage(activity.editLayout);
                break;
            }
            case 2: {
                // Builds the native ad loader for the activity and requests one ad
                MainActivity activity = (MainActivity) target;
                String adUnitId = activity.getString(R.string.native_ad_id);
                ClientFactory clientFactory = AdClientHolder.instance.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                // Throws NullPointerException if the shared client factory has not been set,
                // before any loader builder is created from it.
                Objects.requireNonNull(clientFactory);
                AdLoaderBuilderClient loaderBuilder = (AdLoaderBuilderClient) new AdLoaderBuilderCreator(clientFactory, activity, adUnitId, adapterCreator).create(activity, false);
                MainNativeAdListener nativeAdListener = new MainNativeAdListener(activity);
                // Each setup call below is wrapped on its own, so a RemoteException only skips and
                // logs that one step while the rest of the setup goes on.
                try {
                    loaderBuilder.addNativeAdListener(new NativeAdListenerBridge(nativeAdListener));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }
                HomeAdListener adListener = new HomeAdListener(activity);
                try {
                    loaderBuilder.setAdListener(new AdListenerBridge(adListener));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to set AdListener.", e);
                }
                try {
                    loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to specify native ad options", e);
                }
                AdLoader adLoader;
                // If build throws, a fallback loader takes its place, so adLoader is always
                // assigned by the time loadAd is reached and the request goes to the fallback
                // instead of stopping here.
                try {
                    adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestConverter.INSTANCE);
                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    FallbackAdLoaderBuilder stub = new FallbackAdLoaderBuilder();
                    adLoader = new AdLoader(activity, new FallbackAdLoader(stub), AdRequestConverter.INSTANCE);
                }
                // The rating goes into the activity's extras bundle, which the lines below attach
                // to the request keyed by the AdMob adapter's class name, so it travels with that
                // adapter's extras.
                activity.adExtras.putString("max_ad_content_rating", "T");
                AdRequestParamsBuilder requestBuilder = new AdRequestParamsBuilder();
                // The test device entry is added first and removed again only when the extras hold
                // true under _emulatorLiveAds; a missing key reads as false, so by default the
                // entry stays.
                requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
                Bundle extras = activity.adExtras;
                requestBuilder.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
                if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                    requestBuilder.testDevices.remove("YOUR_TEST_DEVICE_ID");
                }
                // Builds the request from the builder's test devices and network extras.
                AdRequestParams adRequest = new AdRequestParams(requestBuilder);
                try {
                    // The loader's config converts the request with the loader's context before
                    // the implementation receives it; a RemoteException at this point is only
                    // logged.
                    adLoader.adLoaderImpl.loadAd(adLoader.config.convert(adLoader.context, adRequest));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
                break;
            }
            case 3: {
                MoreQuotesActivity activity = (MoreQuotesActivity) target;
                // Appends 13 title and image pairs without clearing the list first, so a second
                // run on the same activity would leave 26 entries.
                activity.topPicItems.add(new TopPickItem("Writing", "https://www.transitionsabroad.com/listings/travel/travel_writing/images/freelance-travel-writing-unsplash.jpg"));
                activity.topPicItems.add(new TopPickItem("Wisdom", "https://c4.wallpaperflare.com/wallpaper/600/648/849/black-quote-white-wisdom-wallpaper-preview.jpg"));
                activity.topPicItems.add(new TopPickItem("God", "https://c4.wallpaperflare.com/wallpaper/423/223/714/photography-india-temple-sun-wallpaper-preview.jpg"));
                activity.topPicItems.add(new TopPickItem("Romance", "https://wallpaperboat.com/wp-content/uploads/2020/04/romantic-love-wallpaper-image-14.jpg"));
                activity.topPicItems.add(new TopPickItem("Positive", "https://images.hdqwalls.com/wallpapers/think-positive-pic.jpg"));
                activity.topPicItems.add(new TopPickItem("Funny", "https://images.hdqwalls.com/wallpapers/funny-ninja-on-diet-qu.jpg"));
                activity.topPicItems.add(new TopPickItem("Faith", "https://hdwallpaperim.com/wp-content/uploads/2017/09/16/52996-leap_of_faith-748x421.jpg"));
                activity.topPicItems.add(new TopPickItem("Purpose", "https://cutewallpaper.org/21/purpose-wallpaper/Justin-Bieber-Purpose-Tour-Wallpapers-aoe-The-Galleries-of-HD-.jpg"));
                activity.topPicItems.add(new TopPickItem("Mind", "https://images.pexels.com/photos/4018960/pexels-photo-4018960.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500"));
                activity.topPicItems.add(new TopPickItem("Religion", "https://images.pexels.com/photos/2081128/pexels-photo-2081128.jpeg?auto=compress&cs=tinysrgb&fit=crop&h=627&w=1200"));
                activity.topPicItems.add(new TopPickItem("Quotes", "https://i.pinimg.com/474x/9c/c3/31/9cc331abec93a34261e54de0033deb66.jpg"));
                activity.topPicItems.add(new TopPickItem("Happiness", "https://resize.indiatvnews.com/en/resize/newbucket/715_-/2018/03/h6-1521531233.jpg"));
                activity.topPicItems.add(new TopPickItem("Science", "https://wallpapercave.com/wp/wp2035648.jpg"));
                // Shuffled before the adapter is built, so the first layout already shows a random
                // order.
                Collections.shuffle(activity.topPicItems);

                // topPicItems feeds popularList here, and popularItems feeds tryTopPicsList below.
                CategoryTextAdapter categoryTextAdapter = new CategoryTextAdapter(activity, activity.topPicItems, activity);
                activity.popularList.setAdapter(categoryTextAdapter);

                LayoutAnimationController popularAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down);
                activity.popularList.setLayoutAnimation(popularAnimation);


                // PopularItem takes the image address first and the name second, the reverse of
                // TopPickItem and PremiumItem, so keep that order when adding entries; ten entries
                // are appended here.
                activity.popularItems.add(new PopularItem("https://images.unsplash.com/photo-1523287562758-66c7fc58967f?ixlib=rb-1.2.1&q=80&fm=jpg&crop=entropy&cs=tinysrgb&w=1080&fit=max&ixid=eyJhcHBfaWQiOjEyMDd9", "Success"));
                activity.popularItems.add(new PopularItem("https://cdn.wallpapersafari.com/62/38/82czte.jpg", "Humor"));
                activity.popularItems.add(new PopularItem("https://wallpapercave.com/wp/wp3532131.jpg", "Life"));
                activity.popularItems.add(new PopularItem("https://i.pinimg.com/originals/75/74/54/75745413b2550fbd223522a642af0fea.jpg", "Arts"));
                activity.popularItems.add(new PopularItem("https://wallpapercave.com/wp/wp3998649.jpg", "Inspiration"));
                activity.popularItems.add(new PopularItem("https://www.oneindia.com/img/1200x80/2018/08/friendship356-05-1501925274-06-1502015683-1533435502.jpg", "Friendship"));
                activity.popularItems.add(new PopularItem("https://cdn.hipwallpaper.com/i/48/25/6JEA58.jpg", "Hope"));
                activity.popularItems.add(new PopularItem("https://hdwallpaperim.com/wp-content/uploads/2017/08/23/457122-books-mountains-Photoshop-imagination-peaceful-748x409.jpg", "Books"));
                activity.popularItems.add(new PopularItem("https://i.pinimg.com/736x/f5/78/e4/f578e45bf0fc65d38fbcc96a2141f308.jpg", "Love"));
                activity.popularItems.add(new PopularItem("https://images.pexels.com/photos/2486168/pexels-photo-2486168.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500", "Extras"));
                Collections.shuffle(activity.popularItems);

                CategoryWithImageAdapter categoryWithImageAdapter = new CategoryWithImageAdapter(activity, activity.popularItems, activity);
                activity.tryTopPicsList.setAdapter(categoryWithImageAdapter);

                LayoutAnimationController tryTopPicsAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down);
                activity.tryTopPicsList.setLayoutAnimation(tryTopPicsAnimation);

                // Eight entries, shuffled next, back the premium list through its own adapter and
                // the same fall-down animation.
                activity.premiumItems.add(new PremiumItem("Death", "https://images3.alphacoders.com/166/thumb-1920-166295.jpg"));
                activity.premiumItems.add(new PremiumItem("Poetry", "https://images.pexels.com/photos/904616/pexels-photo-904616.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500"));
                activity.premiumItems.add(new PremiumItem("Education", "https://www.inventorsprofessionalacademy.com/wp-content/uploads/2020/01/ipa-bg.jpg"));
                activity.premiumItems.add(new PremiumItem("Philosophy", "https://wallpapercave.com/wp/wp1877159.jpg"));
                activity.premiumItems.add(new PremiumItem("Relationship", "https://i.pinimg.com/564x/d4/26/e9/d426e94da509f55efba1ee79ffad590e.jpg"));
                activity.premiumItems.add(new PremiumItem("Knowledge", "https://images.pexels.com/photos/590493/pexels-photo-590493.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500"));
                activity.premiumItems.add(new PremiumItem("Truth", "https://c4.wallpaperflare.com/wallpaper/843/527/607/alone-urban-photo-back-men-wallpaper-preview.jpg"));
                activity.premiumItems.add(new PremiumItem("Soul", "https://cdn.hipwallpaper.com/i/1/64/2Emn6H.jpg"));
                Collections.shuffle(activity.premiumItems);

                CategoryImageAdapter categoryImageAdapter = new CategoryImageAdapter(activity, activity.premiumItems, activity);
                activity.premiumList.setAdapter(categoryImageAdapter);

                LayoutAnimationController premiumAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down);
                activity.premiumList.setLayoutAnimation(premiumAnimation);

                break;
            }
            // Reached by kind 4, the ConnectionClient constructor's tag, and by any other value
            // not handled above; it sets the client's connected state to false.
            default:
                ((ConnectionClient) target).setConnected(false);
                break;
        }
    }

    /**
     * Each constructor pins the kind that matches its target's type, so the cast in that branch of
     * run succeeds.
     */
    public DeferredUiTask(AuthorQuotesActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DeferredUiTask(EditQuotesActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public DeferredUiTask(MainActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public DeferredUiTask(MoreQuotesActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    /**
     * Kind 4 has no case of its own and is handled by the default branch.
     */
    public DeferredUiTask(ConnectionClient client) {
        this.kind = 4;
        this.target = client;
    }
}
