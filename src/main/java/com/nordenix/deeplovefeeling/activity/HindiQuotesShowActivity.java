/*
 * Shows the quotes of one category. The intent's "position" picks a string array resource, "title"
 * becomes the toolbar title, and "url" is loaded with Glide into the header image. The array's
 * entries are copied and shuffled on each creation, then shown in a vertical RecyclerView that
 * starts at the top with a fall-down animation. This activity serves as both the image and the
 * share listener for QuotesShowAdapter. The banner ad becomes visible once loaded, and
 * countAdTrigger from the base class runs at the end of setup.
 */
package com.nordenix.deeplovefeeling.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scrolling.RecyclerScroller;

import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ads.core.AdListener;

import app.quotes.QuoteClickHandler;
import app.quotes.ShowItemCallback;

import app.quotes2.QuotesShowAdapter;

import app.ui.MainActivity2;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public class HindiQuotesShowActivity extends MainActivity2 implements QuotesShowAdapter.QuoteImageListener, QuotesShowAdapter.QuoteShareListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * A resource id held as decimal text; it is set in onCreate from the position extra and parsed
     * to an int just before the array is read.
     */
    public String arrayResId;
    public RecyclerView quotesList;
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
        setContentView(R.layout.activity_hindi_quotes_show);

        ImageView imageView;
        // A missing extra falls back to 0, which picks the first array below.
        int id = getIntent().getIntExtra("position", DEFAULT_POSITION);
        imageView = findViewById(R.id.iv_bg);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.toolbar_layout);
        Toolbar toolbar = findViewById(R.id.quoteShowtoolbar);
        toolbar.setNavigationOnClickListener(new QuoteClickHandler(this));
        // The collapsing layout's own title is turned off, so the title shown is the one set on
        // the toolbar.
        toolbarLayout.setTitleEnabled(false);
        toolbar.setTitle(title);
        quotesList = findViewById(R.id.rv_hindi_quotes);
        adView = findViewById(R.id.adView);
        adView.loadAd(bannerRequest);
        // On the first loaded ad the banner is shown, and the base class's bannerRequest is set to
        // null.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                bannerRequest = null;
            }
        });
        // Independent ifs map each of positions 0 through 16 to exactly one array id.
        if (id == 0) {
            arrayResId = "2130903068";
        }
        if (id == 1) {
            arrayResId = "2130903066";
        }
        if (id == 2) {
            arrayResId = "2130903067";
        }
        if (id == 3) {
            arrayResId = "2130903071";
        }
        if (id == 4) {
            arrayResId = "2130903061";
        }
        if (id == 5) {
            arrayResId = "2130903057";
        }
        if (id == 6) {
            arrayResId = "2130903063";
        }
        if (id == 7) {
            arrayResId = "2130903064";
        }
        if (id == 8) {
            arrayResId = "2130903065";
        }
        if (id == 9) {
            arrayResId = "2130903060";
        }
        if (id == 10) {
            arrayResId = "2130903058";
        }
        if (id == 11) {
            arrayResId = "2130903059";
        }
        if (id == 12) {
            arrayResId = "2130903070";
        }
        if (id == 13) {
            arrayResId = "2130903072";
        }
        if (id == 14) {
            arrayResId = "2130903062";
        }
        if (id == 15) {
            arrayResId = "2130903069";
        }
        if (id == 16) {
            arrayResId = "2130903073";
        }
        Glide.with(this).load(url).apply(new RequestOptions()).into(imageView);
        // parseInt turns the stored text back into the int id that getStringArray expects.
        String[] quotes = getResources().getStringArray(Integer.parseInt(arrayResId));
        // Arrays.asList gives a fixed-size view, so the entries are copied into an ArrayList, and
        // that one object is passed on.
        ArrayList<String> quotesArrayList = new ArrayList<>(Arrays.asList(quotes));
        // Shuffled on each creation, so each visit shows the same quotes in a new order.
        Collections.shuffle(quotesArrayList);
        // The same list object goes to the adapter and to ShowItemCallback, so a position from one
        // indexes the same quote in the other.
        QuotesShowAdapter adapter = new QuotesShowAdapter(this, quotesArrayList, this, this, new ShowItemCallback(this, quotesArrayList));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        quotesList.setLayoutManager(layoutManager);
        Objects.requireNonNull(quotesList).setAdapter(adapter);
        // Starts the list at the first shuffled quote.
        RecyclerScroller.scrollTo(quotesList, 0);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        quotesList.setLayoutAnimation(controller);
        countAdTrigger();
    }
}
