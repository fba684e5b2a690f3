/*
 * Lists the quotes of a tapped home category. The ShareElement in the "homeObject" extra supplies
 * the toolbar title and the header gradient. onCreate reads quotes.json on the main thread and
 * keeps each entry whose Category equals the title in lower case. The filled list goes to
 * QuotesShowAdapter2 with this activity as listener for image taps, sharing and edits, and a
 * scroll listener shares the layout manager. A card tap saves the card's view, share starts
 * ShareImageTask on a new thread, and edit opens the editor.
 */
package com.nordenix.deeplovefeeling.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.model.ShareElement;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.quotes.QuoteClickHandler;
import app.quotes.QuotesShowScrollListener;
import app.quotes.ShareClickHandler;
import app.quotes.ShareImageTask;

import app.quotes2.QuotesShowAdapter2;

import app.ui.MainActivity2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The quotes of the home category that was tapped, from quotes.json, under a header in the row's
 * gradient.
 */
public class QuotesShowActivity extends MainActivity2 implements QuotesShowAdapter2.QuoteImageListener2,
        QuotesShowAdapter2.QuoteShareListener2, QuotesShowAdapter2.QuoteDeleteListener2 {

    public RecyclerView recyclerView;
    public FloatingActionButton scrollTopButton;
    public final ArrayList<String> quotes = new ArrayList<>();

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_show);
        // The extra must be present, since the title and colours are read from it below.
        ShareElement element = getIntent().getParcelableExtra("homeObject");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(element.getTitle());
        toolbar.setNavigationOnClickListener(new ShareClickHandler(this));
        // BL_TR runs the row's colours from bottom-left to top-right.
        findViewById(R.id.iv_bg).setBackground(new GradientDrawable(GradientDrawable.Orientation.BL_TR, element.getColors()));
        recyclerView = findViewById(R.id.recyclerView);
        scrollTopButton = findViewById(R.id.scrollTopButton);
        scrollTopButton.setOnClickListener(new QuoteClickHandler(this));
        // Categories in quotes.json are lower case, as MoreQuotesLoader matches them.
        try {
            // The asset's top object must hold a "Quotes" array of objects with "Category" and
            // "Quote" keys.
            JSONArray all = new JSONObject(readAsset("quotes.json")).getJSONArray("Quotes");
            for (int i = 0; i < all.length(); i++) {
                JSONObject item = all.getJSONObject(i);
                // Example: the title "Love" is lowered to "love" and matches entries whose
                // Category is exactly "love"; "Love " with a trailing space matches none.
                if (item.getString("Category").equals(element.getTitle().toLowerCase())) {
                    quotes.add(item.getString("Quote"));
                }
            }
        } catch (JSONException e) {
            // A malformed file or a missing key ends the scan there, and the quotes found before
            // it are still shown.
            e.printStackTrace();
        }
        // The same manager is given to the scroll listener below, so both work from one layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // This activity fills all three listener slots, for image taps, sharing and the edit
        // button.
        recyclerView.setAdapter(new QuotesShowAdapter2(this, quotes, this, this, this));
        recyclerView.addOnScrollListener(new QuotesShowScrollListener(this, layoutManager));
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
        // The card's view goes to ShareImageTask on a new thread; the quote text is not passed on.
        new Thread(new ShareImageTask(this, container)).start();
    }

    /**
     * The card's edit button: opens the editor with that quote.
     */
    @Override
    public void remove(int position) {
        // The position indexes the same list the adapter shows, so it gives the tapped card's
        // quote.
        startActivity(new Intent(this, EditQuotesActivity.class).putExtra("quote", quotes.get(position)));
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }
}
