/*
 * Holds three RecyclerViews, for popular, top-pick and premium items, each with its own item list,
 * and acts as the click listener for the three adapters. onCreate runs DeferredUiTask on a new
 * thread and posts DelayedTask 100 ms later on the main thread. openQuoteShow starts
 * MoreQuotesShowActivity with a title and an image address.
 */
package com.nordenix.deeplovefeeling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;

import app.quotes.DeferredUiTask;
import app.quotes.DelayedTask;

import app.quotes2.CategoryImageAdapter;
import app.quotes2.CategoryTextAdapter;
import app.quotes2.CategoryWithImageAdapter;

import app.ui.MainActivity2;

import models.PopularItem;
import models.PremiumItem;
import models.TopPickItem;

import java.util.ArrayList;
import java.util.List;

public class MoreQuotesActivity extends MainActivity2 implements CategoryTextAdapter.CategoryTextClickListener,
        CategoryWithImageAdapter.CategoryWithImageClickListener, CategoryImageAdapter.CategoryImageClickListener {

    public static final int DEFAULT_POSITION = 0;
    public RecyclerView popularList, premiumList, tryTopPicsList;
    /**
     * The lists start empty; onCreate passes this activity to the two tasks.
     */
    public final List<PopularItem> popularItems = new ArrayList<>();
    public final List<TopPickItem> topPicItems = new ArrayList<>();
    public final List<PremiumItem> premiumItems = new ArrayList<>();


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
        setContentView(R.layout.activity_more_quotes);
        popularList = findViewById(R.id.rv_popular);
        tryTopPicsList = findViewById(R.id.rv_try_our_top_pic);
        premiumList = findViewById(R.id.rv_premium);
        Thread categoryThread = new Thread(new DeferredUiTask(this));
        categoryThread.start();
        new Handler().postDelayed(new DelayedTask(MoreQuotesActivity.this), 100);
    }

    /**
     * Passes the title and image address under "title" and "url", the same keys
     * HindiQuotesShowActivity reads, then applies the push-down transition.
     */
    public final void openQuoteShow(String title, String imageUrl) {
        Intent intent = new Intent(this, MoreQuotesShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", imageUrl);
        startActivity(intent);
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    /**
     * Opens no drawer here: the call goes back through onBackPressed, custom animation included.
     */
    public void openDrawer(View view) {
        onBackPressed();
    }

}
