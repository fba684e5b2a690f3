/*
 * Receives the ads SDK's initialization result. MainActivity2.onCreate queues the single INSTANCE
 * on the init manager, or hands it to a posted InitCompleteTask.
 */
package app.ui;

import ads.core.AdRequest;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

// Called when the ads SDK finished initializing
public final class EmptyAdListener implements OnInitializationCompleteListener {
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdRequest request = MainActivity2.bannerRequest;
    }
}
