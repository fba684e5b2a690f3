/*
 * Sets up the love calculator screen. Two name fields feed a calculate button whose clicks go to
 * QuoteClickHandler, while the toolbar's navigation button uses ShareClickHandler. The name fields
 * and the ResultDialog are public fields on this activity, which both handlers receive.
 */
package com.nordenix.deeplovefeeling.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.nordenix.deeplovefeeling.R;

import app.quotes.QuoteClickHandler;

import app.quotes.ShareClickHandler;

import app.util.ResultDialog;

import app.ui.MainActivity2;

public class LoveCalculatorActivity extends MainActivity2 {

    public static final int DEFAULT_POSITION = 0;
    public final ResultDialog calculator = new ResultDialog();
    public EditText firstNameInput;
    public EditText secondNameInput;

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
        setContentView(R.layout.activity_love_calculator);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ShareClickHandler(this));

        firstNameInput = findViewById(R.id.et_first_name);
        // Nothing in this class reads or checks the fields; they are only bound here for the click
        // handler.
        secondNameInput = findViewById(R.id.et_secound_name);

        Button calculate = findViewById(R.id.btn_calculate);
        calculate.setOnClickListener(new QuoteClickHandler(this));

    }

}
