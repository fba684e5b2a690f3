/*
 * Loads the address in the "url" extra into the screen's WebView. The back key leaves with a
 * slide-down animation, and the toolbar's navigation icon is handled by ShareClickHandler.
 */
package com.nordenix.deeplovefeeling.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.nordenix.deeplovefeeling.R;

import app.quotes.ShareClickHandler;

import app.ui.MainActivity2;

/**
 * Shows the page whose address the "url" extra holds.
 */
public class WebViewActivity extends MainActivity2 {
    public WebView webView;

    @Override
    public void onBackPressed() {
        // The dispatcher handles back first; the exit animation is set after it.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ShareClickHandler(this));
        webView = findViewById(R.id.webView);
        // The address is loaded as given; getStringExtra returns null when the extra is missing.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
