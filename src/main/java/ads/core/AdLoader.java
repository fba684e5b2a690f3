/*
 * Builds and runs native ad loads through a remote loader client. The nested Builder creates a
 * builder client from the shared client factory and forwards the listener and native options to
 * it. Its build() then wraps the built client, the context and the shared request converter in an
 * AdLoader. loadAd converts each public request with that converter before passing it to the
 * client. Remote failures are logged rather than thrown, and a failed build falls back to a loader
 * backed by a fallback builder.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import logging.AdLog;

import adsinternal.AdClientHolder;
import adsinternal.AdListenerBridge;
import adsinternal.VideoOptionsParcel;
import adsinternal.AdapterCreator;
import adsinternal.AdRequestConverter;
import adsinternal.AdRequestParams;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.AdLoaderClient;
import adsinternal.AdLoaderBuilderClient;
import adsinternal.FallbackAdLoader;
import adsinternal.FallbackAdLoaderBuilder;
import adsinternal.AdLoaderBuilderCreator;
import adsinternal.ClientFactory;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    public final AdLoaderClient adLoaderImpl;
    public final Context context;
    public final AdRequestConverter config;

    public static class Builder {
        public final AdLoaderBuilderClient adLoaderImpl;
        public final Context context;

        public Builder(@RecentlyNonNull Context context, @RecentlyNonNull String str) {
            Preconditions.checkNotNull(context, "context cannot be null");
            ClientFactory clientFactory = AdClientHolder.instance.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            // The string argument goes straight into the creator, and the builder keeps no copy of
            // it.
            AdLoaderBuilderClient builderClient = (AdLoaderBuilderClient) new AdLoaderBuilderCreator(clientFactory, context, str, adapterCreator).create(context, false);
            this.context = context;
            this.adLoaderImpl = builderClient;
        }

        @RecentlyNonNull
        public AdLoader build() {
            try {
                return new AdLoader(this.context, this.adLoaderImpl.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                // When the remote build throws a RemoteException, an AdLoader is still returned,
                // backed by a fallback loader, so that exception never reaches the caller.
                AdLog.error("Failed to build AdLoader.", e);
                FallbackAdLoaderBuilder fallbackBuilder = new FallbackAdLoaderBuilder();
                return new AdLoader(context, new FallbackAdLoader(fallbackBuilder), AdRequestConverter.INSTANCE);
            }
        }

        @RecentlyNonNull
        public Builder withAdListener(@RecentlyNonNull AdListener adListener) {
            // The listener is pushed to the client at once, wrapped in a bridge. A remote failure
            // is only logged, and the builder is returned either way so chaining continues.
            try {
                this.adLoaderImpl.setAdListener(new AdListenerBridge(adListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }
            return this;
        }

        @RecentlyNonNull
        public Builder withNativeAdOptions(@RecentlyNonNull NativeAdOptions nativeAdOptions) {
            try {
                AdLoaderBuilderClient impl = this.adLoaderImpl;
                VideoOptions videoOptions;
                NativeAdOptionsParcel options;
                // Video options become a parcel only when they are set; otherwise null is sent.
                // The other fields are copied one by one from the public options object.
                options = new NativeAdOptionsParcel(4, nativeAdOptions.returnUrlsForImageAssets, -1, nativeAdOptions.requestMultipleImages, nativeAdOptions.adChoicesPlacement, (videoOptions = nativeAdOptions.videoOptions) != null ? new VideoOptionsParcel(videoOptions) : null, nativeAdOptions.customMuteThisAdRequested, nativeAdOptions.mediaAspectRatio);
                impl.setNativeAdOptions(options);
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            return this;
        }

    }

    public AdLoader(Context context, AdLoaderClient adLoaderImpl, AdRequestConverter config) {
        this.context = context;
        this.adLoaderImpl = adLoaderImpl;
        this.config = config;
    }

    public void loadAd(@RecentlyNonNull AdRequest adRequest) {
        AdRequestParams params = adRequest.requestParams;
        try {
            // The request is converted on every call, using the context captured at build time. A
            // remote failure is logged, the load is abandoned and nothing is rethrown.
            this.adLoaderImpl.loadAd(this.config.convert(this.context, params));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
