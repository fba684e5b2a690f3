/*
 * Shows one more-quotes category. The "title" extra names the toolbar and the category, and Glide
 * loads the "url" extra into the header image. The quotes are read on a background thread started
 * at the end of onCreate. Tapping a card's background saves the card's view. Sharing runs
 * MixedActionTask on a new thread.
 */
package com.nordenix.deeplovefeeling.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordenix.deeplovefeeling.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.quotes.MixedActionTask;
import app.quotes.MoreQuotesClickHandler;
import app.quotes.MoreQuotesLoader;

import app.quotes2.QuotesShowAdapter2;

import app.ui.MainActivity2;

import java.util.ArrayList;

/**
 * The quotes of one more-quotes category, read from quotes.json, under the category's image.
 */
public class MoreQuotesShowActivity extends MainActivity2 implements QuotesShowAdapter2.QuoteImageListener2,
        QuotesShowAdapter2.QuoteShareListener2 {

    public RecyclerView recyclerView;
    public FloatingActionButton scrollTopButton;
    public ContentLoadingProgressBar progressBar;
    /**
     * Final and filled in place rather than replaced.
     */
    public final ArrayList<String> quotes = new ArrayList<>();
    /**
     * Null if the intent carries no "title" extra, as getStringExtra returns for a missing key.
     */
    public String category;

    @Override
    public void onBackPressed() {
        // Back goes through the dispatcher first, and the slide-down exit animation is set after
        // it.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_quotes_show);
        // The "title" extra is the category name; "url" is the header image.
        category = getIntent().getStringExtra("title");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(category);
        // Kind 0 serves the navigation icon here and kind 1 the scroll-to-top button below.
        toolbar.setNavigationOnClickListener(new MoreQuotesClickHandler(this, 0));
        Glide.with(this).load(getIntent().getStringExtra("url")).into((ImageView) findViewById(R.id.iv_bg));
        recyclerView = findViewById(R.id.recyclerView);
        scrollTopButton = findViewById(R.id.scrollTopButton);
        scrollTopButton.setOnClickListener(new MoreQuotesClickHandler(this, 1));
        // The bar shows until MoreQuotesLoader kind 1 has put the quotes in the list.
        progressBar = findViewById(R.id.progressBar);
        // Started last, after every view field has been assigned, so the reading stays off the
        // main thread.
        new Thread(new MoreQuotesLoader(this, 0)).start();
    }

    /**
     * Saves the tapped card as it is shown.
     */
    @Override
    public void onBackgroundSelected(int position, ImageView backgroundImageView, View container) {
        // Position and background view are unused; only the container is saved.
        saveViewImage(container);
    }

    @Override
    public void share(String quote, View container) {
        // The card's view goes to the task on a new thread; the quote text is not passed on.
        new Thread(new MixedActionTask(this, container)).start();
    }
}
