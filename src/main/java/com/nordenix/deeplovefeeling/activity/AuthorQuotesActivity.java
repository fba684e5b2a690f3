/*
 * Sets up a quote list screen. It inflates the layout, wires the toolbar back arrow and the share
 * button, loads a banner ad that becomes visible once loaded, and starts an AuthorQuotesLoader
 * with index 0 on a background thread. Leaving the screen plays a push-down animation.
 */
package com.nordenix.deeplovefeeling.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;
import com.google.android.gms.ads.AdView;

import ads.core.AdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.quotes.AuthorQuotesLoader;
import app.quotes.ShareClickHandler;

import app.ui.MainActivity2;

import app.util.AdUtils;

import app.model.AuthorQuote;

import java.util.ArrayList;

public class AuthorQuotesActivity extends MainActivity2 {

    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<AuthorQuote> quotes = new ArrayList<>();
    public RecyclerView quotesList;
    public FloatingActionButton addButton;
    public AdView bannerAd;

    @Override
    public void onBackPressed() {
        // Delegates to the dispatcher, then swaps in the push-down exit animation; the toolbar
        // arrow also routes through here.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        setContentView(R.layout.activity_author_quotes);

        addButton = findViewById(R.id.fab);
        AdUtils.animateLayout(R.id.fab, findViewById(R.id.cl_container));

        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener((v) -> onBackPressed());

        quotesList = findViewById(R.id.rv_author);

        bannerAd = findViewById(R.id.adView);
        // The request comes from MainActivity2, and the listener is set only after loading has
        // started.
        bannerAd.loadAd(bannerRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
                // Drops the inherited request once a banner has loaded.
                bannerRequest = null;
            }
        });

        addButton.setOnClickListener(new ShareClickHandler(this));

        // The loader runs on a new plain thread, off the main thread, and is handed this activity
        // and index 0.
        new Thread(new AuthorQuotesLoader(this, DEFAULT_INDEX)).start();

    }
}
