/*
 * Shows a fixed set of quote categories, each a title paired with a background image address, in a
 * RecyclerView with a fall-down layout animation, and shows a banner ad. The list is built in
 * onCreate before the adapter is created. Item taps go to QuoteClickCallback and the toolbar's
 * navigation button to QuoteClickHandler. The banner view is made visible only once an ad has
 * loaded.
 */
package com.nordenix.deeplovefeeling.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;
import com.google.android.gms.ads.AdView;

import app.quotes.QuoteClickCallback;
import app.quotes.QuoteClickHandler;
import app.quotes.QuoteLoader;

import ads.core.AdListener;

import app.quotes2.CategoryAdapter;

import app.ui.MainActivity2;

import models.QuoteItem;

import java.util.ArrayList;

public class HindiQuotesActivity extends MainActivity2 {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Filled once in onCreate and then handed to CategoryAdapter.
     */
    public final ArrayList<QuoteItem> quotes = new ArrayList<>();
    public AdView adView;

    @Override
    public void onBackPressed() {
        // The dispatcher handles back first, then the push-down pair replaces the default exit
        // animation.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_quotes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new QuoteClickHandler(this));

        RecyclerView rv = findViewById(R.id.rv_hindi);
        adView = findViewById(R.id.adView);
        // The request comes from the base class. The listener below shows the view on load and
        // sets that shared request to null.
        adView.loadAd(bannerRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                bannerRequest = null;
            }
        });

        // Seventeen categories in all: sixteen go through QuoteLoader.load with the shared list,
        // and "Time" is added directly as a QuoteItem. That count equals the positions 0 through
        // 16 that HindiQuotesShowActivity maps.
        QuoteLoader.load("Motivational", "https://images.unsplash.com/photo-1508558936510-0af1e3cccbab?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Nnx8bW90aXZhdGlvbnxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", quotes);
        QuoteLoader.load("Life", "https://cache.desktopnexus.com/thumbseg/1500/1500159-bigthumbnail.jpg", quotes);
        QuoteLoader.load("Love", "https://wallpapercave.com/wp/w2zKM1q.jpg", quotes);
        QuoteLoader.load("Sad", "https://www.teahub.io/photos/full/21-210460_wallpaper-silhouette-tree-cliff-loneliness-sadness-1080p-sad.jpg", quotes);
        QuoteLoader.load("Friendship", "https://cdn.pixabay.com/photo/2016/11/08/05/20/sunset-1807524__480.jpg", quotes);
        QuoteLoader.load("Attitude", "https://images.alphacoders.com/205/205043.jpg", quotes);
        QuoteLoader.load("Good Morning", "https://images.unsplash.com/photo-1470252649378-9c29740c9fa8?ixid=MnwxMjA3fDB8MHxzZWFyY2h8M3x8bW9ybmluZ3xlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", quotes);
        QuoteLoader.load("Good Night", "https://cdn.wallpapersafari.com/19/55/60YXI5.jpg", quotes);
        QuoteLoader.load("Heart Touching", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRkTrj09Pn_zaHSZQMJ6pSmapLP9bpfGqGjlQ&usqp=CAU", quotes);
        QuoteLoader.load("Emotional", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSQmBthvQh9OWI_IEjeRPSMS5N29YNj9Unoxw&usqp=CAU",quotes);
        QuoteLoader.load("Birthday Wishes", "https://images.unsplash.com/photo-1583875762487-5f8f7c718d14?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxleHBsb3JlLWZlZWR8M3x8fGVufDB8fHx8&w=1000&q=80", quotes);
        QuoteLoader.load("Broken Heart", "https://i.pinimg.com/originals/2b/d3/63/2bd3633584dd6b413cb4cffbf17617d0.jpg", quotes);
        QuoteLoader.load("Relationship", "https://www.youngisthan.in/wp-content/uploads/2017/04/imran.jpg", quotes);
        QuoteLoader.load("Self Respect", "https://wallpapercave.com/wp/wp2362568.jpg", quotes);
        QuoteLoader.load("God", "https://media.istockphoto.com/photos/world-day-of-remembrance-gods-helping-hand-picture-id1208519899?b=1&k=6&m=1208519899&s=170667a&w=0&h=31Sxc3gd-pF3OsV5QRJFvE5LPGK-sP2hzcfiFYlGTno=", quotes);
        QuoteLoader.load("Personality", "https://wi.wallpapertip.com/wsimgs/27-271753_bright-personality-personality-background-hd.jpg",quotes);
        quotes.add(new QuoteItem("Time", "https://hdwallpaperim.com/wp-content/uploads/2017/09/17/63178-anime-time-748x421.jpg"));

        // The adapter shows the filled list, and its clicks are passed to QuoteClickCallback bound
        // to this activity.
        CategoryAdapter adapter = new CategoryAdapter(this, quotes, new QuoteClickCallback(this));
        rv.setAdapter(adapter);
        // The fall-down animation plays when the list lays out its children, so the categories
        // appear with it on first display.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        rv.setLayoutAnimation(controller);
    }

}
