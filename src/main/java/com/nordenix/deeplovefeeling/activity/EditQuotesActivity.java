/*
 * Builds a quote-editing screen: the quote from the launching intent is shown on a draggable text
 * view laid over an editable layout, with pickers for colors, fonts and background images.
 * onCreate does all the wiring once. It reads the quote, hooks the toolbar and drop-down clicks to
 * listener objects that receive this activity, and loads a banner ad. It then ties a seek bar to
 * text size, fills the three item lists, shuffles the images and hands each list to its adapter.
 * The save menu item renders the edit layout into a bitmap before calling the inherited save
 * routine, while share runs its work on a new thread.
 */
package com.nordenix.deeplovefeeling.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.R;
import com.google.android.gms.ads.AdView;

import ads.core.AdListener;

import app.model.ColorItem;
import app.model.FontItem;
import app.model.ImageItem;

import quotes.ColorLoader;
import app.quotes.DeferredUiTask;
import app.quotes.EditQuotesClickListener;
import app.quotes.EditFontsListener;
import app.quotes.EditQuotesMenuListener;
import quotes.FontLoader;
import quotes.ImageLoader;

import app.quotes2.ColorAdapter;
import app.quotes2.FontAdapter;
import app.quotes2.ImageAdapter;

import app.ui.MainActivity2;

import io.github.hyuwah.draggableviewlib.DraggableView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Relies on members of MainActivity2 that are not declared here: the static bannerRequest, the
 * bitmap field and checkPermissionAndSave().
 */
public class EditQuotesActivity extends MainActivity2 {

    /**
     * The three item lists start empty and are filled only inside onCreate. They are public, so
     * any class holding this activity, such as the listeners and adapters built with it, can read
     * them.
     */
    public ArrayList<ImageItem> imageItems = new ArrayList<>();
    public ArrayList<FontItem> fontItems = new ArrayList<>();
    public ArrayList<ColorItem> colorItems = new ArrayList<>();

    /**
     * All view fields stay null until onCreate assigns them through findViewById, so nothing may
     * touch them before setContentView has run.
     */
    public ImageView editImage;
    public TextView dropDownView;

    /**
     * The quote view is the target of the size seek bar and the drag helper, and it shows the text
     * taken from the intent.
     */
    public TextView quoteText;

    public RecyclerView fontsRecyclerView;

    public RecyclerView imagesRecyclerView;

    public RecyclerView colorRecyclerView;

    public ConstraintLayout containerLayout;
    /**
     * editLayout is the view drawn into the saved bitmap. Its width and height at save time become
     * the bitmap's size.
     */
    public ConstraintLayout editLayout;

    /**
     * This holds the raw intent extra. It is null when the launching intent carries no "quote"
     * string.
     */
    public String quote;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Back goes through the dispatcher instead of super.onBackPressed(). The slide-down
        // animation pair is set right after it.
        getOnBackPressedDispatcher().onBackPressed();
        // overridePendingTransition only affects the transition started just before it, so it has
        // to follow the back dispatch that closes the activity.
        overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This local is used only once, when the draggable wrapper is built further down.
        final DraggableView.Mode stickyMode = DraggableView.Mode.NON_STICKY;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_quotes);
        // When the extra is missing, getStringExtra returns null, and setText(null) leaves the
        // quote view empty instead of failing.
        quote = getIntent().getStringExtra("quote");

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The navigation click and the menu clicks each get a listener tagged with 0. The same
        // click-listener class is built with 1 for the drop-down view, so the integer tells the
        // call sites apart.
        toolbar.setNavigationOnClickListener(new EditQuotesClickListener(this,0));
        toolbar.setOnMenuItemClickListener(new EditQuotesMenuListener(this,0));

        adView = findViewById(R.id.adView);
        containerLayout = findViewById(R.id.cl_container);

        dropDownView = findViewById(R.id.tv_drop_down);
        dropDownView.setOnClickListener(new EditQuotesClickListener(this, 1));

        // The request is shared through a static field on MainActivity2. It is passed as it
        // stands, and the listener is attached only afterwards.
        adView.loadAd(MainActivity2.bannerRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner view is made visible only here, once an ad has actually loaded. The
                // shared request is then cleared, so a later screen reading
                // MainActivity2.bannerRequest gets null until something sets it again.
                adView.setVisibility(View.VISIBLE);
                MainActivity2.bannerRequest = null;
            }
        });

        quoteText = findViewById(R.id.tv_edit);
        quoteText.setText(quote);

        editImage = findViewById(R.id.iv_edit);
        ((AppCompatSeekBar) findViewById(R.id.sb_text_size)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize(float) takes scaled-pixel units, so progress 0 gives 16sp and
                // progress 20 gives 36sp. The offset keeps the text from shrinking below 16sp
                // whatever the bar's position.
                EditQuotesActivity.this.quoteText.setTextSize(progress + 16);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        editLayout =  findViewById(R.id.cl_edit);
        imagesRecyclerView = findViewById(R.id.rv_images);
        fontsRecyclerView = findViewById(R.id.rv_fonts);
        colorRecyclerView = findViewById(R.id.rv_color);
        // Colors for the color selection RecyclerView, each added using ColorLoader class.
        ColorLoader.a(R.color.white,colorItems);
        ColorLoader.a(R.color.black, colorItems);
        ColorLoader.a(R.color.Dark_Slate_Gray, colorItems);
        ColorLoader.a(R.color.Dim_Gray, colorItems);
        ColorLoader.a(R.color.Slate_Gray, colorItems);
        ColorLoader.a(R.color.Light_Slate_Gray, colorItems);
        ColorLoader.a(R.color.Gray, colorItems);
        ColorLoader.a(R.color.Light_Gray, colorItems);
        ColorLoader.a(R.color.Midnight_Blue, colorItems);
        ColorLoader.a(R.color.Navy, colorItems);
        ColorLoader.a(R.color.Cornflower_Blue, colorItems);
        ColorLoader.a(R.color.Dark_Slate_Blue, colorItems);
        ColorLoader.a(R.color.Slate_Blue, colorItems);
        ColorLoader.a(R.color.Medium_Slate_Blue, colorItems);
        ColorLoader.a(R.color.Light_Slate_Blue, colorItems);
        ColorLoader.a(R.color.Medium_Blue, colorItems);
        ColorLoader.a(R.color.Royal_Blue, colorItems);
        ColorLoader.a(R.color.Blue, colorItems);
        ColorLoader.a(R.color.Dodger_Blue, colorItems);
        ColorLoader.a(R.color.Deep_Sky_Blue, colorItems);
        ColorLoader.a(R.color.Sky_Blue, colorItems);
        ColorLoader.a(R.color.Light_Sky_Blue, colorItems);
        ColorLoader.a(R.color.Steel_Blue, colorItems);
        ColorLoader.a(R.color.Light_Steel_Blue, colorItems);
        ColorLoader.a(R.color.Light_Blue, colorItems);
        ColorLoader.a(R.color.Powder_Blue, colorItems);
        ColorLoader.a(R.color.Pale_Turquoise, colorItems);
        ColorLoader.a(R.color.Dark_Turquoise, colorItems);
        ColorLoader.a(R.color.Medium_Turquoise, colorItems);
        ColorLoader.a(R.color.Turquoise, colorItems);
        ColorLoader.a(R.color.Cyan, colorItems);
        ColorLoader.a(R.color.Light_Cyan, colorItems);
        ColorLoader.a(R.color.Cadet_Blue, colorItems);
        ColorLoader.a(R.color.Medium_Aquamarine, colorItems);
        ColorLoader.a(R.color.Aquamarine, colorItems);
        ColorLoader.a(R.color.Dark_Green, colorItems);
        ColorLoader.a(R.color.Dark_Olive_Green, colorItems);
        ColorLoader.a(R.color.Dark_Sea_Green, colorItems);
        ColorLoader.a(R.color.Sea_Green, colorItems);
        ColorLoader.a(R.color.Medium_Sea_Green, colorItems);
        ColorLoader.a(R.color.Light_Sea_Green, colorItems);
        ColorLoader.a(R.color.Thistle, colorItems);
        ColorLoader.a(R.color.Medium_Purple, colorItems);
        ColorLoader.a(R.color.Purple, colorItems);
        ColorLoader.a(R.color.Blue_Violet, colorItems);
        ColorLoader.a(R.color.Dark_Violet, colorItems);
        ColorLoader.a(R.color.Dark_Orchid, colorItems);
        ColorLoader.a(R.color.Medium_Orchid, colorItems);
        ColorLoader.a(R.color.Orchid, colorItems);
        ColorLoader.a(R.color.Plum, colorItems);
        ColorLoader.a(R.color.Violet, colorItems);
        ColorLoader.a(R.color.Violet_Red, colorItems);
        ColorLoader.a(R.color.Medium_Violet_Red, colorItems);
        ColorLoader.a(R.color.Maroon, colorItems);
        ColorLoader.a(R.color.Pale_Violet_Red, colorItems);
        ColorLoader.a(R.color.Light_Pink, colorItems);
        ColorLoader.a(R.color.Pink, colorItems);
        ColorLoader.a(R.color.Deep_Pink, colorItems);

        // The color calls run in a fixed order and are not shuffled later, unlike the image list.
        ColorLoader.a(R.color.Hot_Pink, colorItems);
        ColorLoader.a(R.color.Red, colorItems);
        ColorLoader.a(R.color.Orange_Red, colorItems);
        ColorLoader.a(R.color.Tomato, colorItems);
        ColorLoader.a(R.color.Light_Coral, colorItems);
        ColorLoader.a(R.color.Coral, colorItems);
// Fonts for the font selection RecyclerView
        FontLoader.a(R.font.the_badmint_400, fontItems);
        FontLoader.a(R.font.maginte_400, fontItems);
        FontLoader.a(R.font.the_bride_400, fontItems);
        FontLoader.a(R.font.sally_tazem_400, fontItems);
        FontLoader.a(R.font.elegant_signature_400, fontItems);
        FontLoader.a(R.font.the_astise_400, fontItems);
        FontLoader.a(R.font.bristol_maver_regular_400, fontItems);
        FontLoader.a(R.font.nesans_semi_bold_600, fontItems);
        FontLoader.a(R.font.palace_of_sports_400, fontItems);
        FontLoader.a(R.font.cigra_regular_400, fontItems);
        FontLoader.a(R.font.eglantine, fontItems);
        FontLoader.a(R.font.sparkling_khufis, fontItems);
        FontLoader.a(R.font.freakshow, fontItems);
        FontLoader.a(R.font.seeds, fontItems);
        FontLoader.a(R.font.caudex_bold, fontItems);
        FontLoader.a(R.font.caudex_bolditalic, fontItems);
        FontLoader.a(R.font.caudex_italic, fontItems);
        FontLoader.a(R.font.caudex_regular, fontItems);
        FontLoader.a(R.font.metropolis_black, fontItems);
        FontLoader.a(R.font.metropolis_blackitalic, fontItems);
        FontLoader.a(R.font.metropolis_bold, fontItems);
        FontLoader.a(R.font.metropolis_bolditalic, fontItems);
        FontLoader.a(R.font.metropolis_extrabold, fontItems);
        FontLoader.a(R.font.metropolis_extrabolditalic, fontItems);
        FontLoader.a(R.font.metropolis_extralight, fontItems);
        FontLoader.a(R.font.metropolis_extralightitalic, fontItems);
        FontLoader.a(R.font.metropolis_light, fontItems);
        FontLoader.a(R.font.metropolis_lightitalic, fontItems);
        FontLoader.a(R.font.metropolis_medium, fontItems);
        FontLoader.a(R.font.metropolis_mediumitalic, fontItems);
        FontLoader.a(R.font.metropolis_regular, fontItems);
        FontLoader.a(R.font.metropolis_regularitalic, fontItems);
        FontLoader.a(R.font.metropolis_semibold, fontItems);
        FontLoader.a(R.font.metropolis_semibolditalic, fontItems);
        FontLoader.a(R.font.metropolis_thin, fontItems);
        FontLoader.a(R.font.metropolis_thinitalic, fontItems);
        FontLoader.a(R.font.nexa_bold, fontItems);
        FontLoader.a(R.font.nexa_book_italic, fontItems);
        FontLoader.a(R.font.nexa_heavy, fontItems);
        FontLoader.a(R.font.nexa_light, fontItems);
        FontLoader.a(R.font.nexa_regular, fontItems);
        // Images for the image selection RecyclerView, using ImageLoader class.

        ImageLoader.a("https://images.unsplash.com/photo-1508558936510-0af1e3cccbab?ixid=MnwxMjA3fDB8MHxzZWFyY2h8Nnx8bW90aXZhdGlvbnxlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", imageItems);
        ImageLoader.a("https://cache.desktopnexus.com/thumbseg/1500/1500159-bigthumbnail.jpg", imageItems);
        ImageLoader.a("https://wallpapercave.com/wp/w2zKM1q.jpg", imageItems);
        ImageLoader.a("https://www.teahub.io/photos/full/21-210460_wallpaper-silhouette-tree-cliff-loneliness-sadness-1080p-sad.jpg", imageItems);
        ImageLoader.a("https://cdn.pixabay.com/photo/2016/11/08/05/20/sunset-1807524__480.jpg", imageItems);
        ImageLoader.a("https://images.alphacoders.com/205/205043.jpg", imageItems);
        ImageLoader.a("https://images.unsplash.com/photo-1470252649378-9c29740c9fa8?ixid=MnwxMjA3fDB8MHxzZWFyY2h8M3x8bW9ybmluZ3xlbnwwfHwwfHw%3D&ixlib=rb-1.2.1&w=1000&q=80", imageItems);
        ImageLoader.a("https://cdn.wallpapersafari.com/19/55/60YXI5.jpg", imageItems);
        ImageLoader.a("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRkTrj09Pn_zaHSZQMJ6pSmapLP9bpfGqGjlQ&usqp=CAU", imageItems);
        ImageLoader.a("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSQmBthvQh9OWI_IEjeRPSMS5N29YNj9Unoxw&usqp=CAU", imageItems);
        ImageLoader.a("https://images.unsplash.com/photo-1583875762487-5f8f7c718d14?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxleHBsb3JlLWZlZWR8M3x8fGVufDB8fHx8&w=1000&q=80", imageItems);
        ImageLoader.a("https://i.pinimg.com/originals/2b/d3/63/2bd3633584dd6b413cb4cffbf17617d0.jpg", imageItems);
        ImageLoader.a("https://www.youngisthan.in/wp-content/uploads/2017/04/imran.jpg", imageItems);
        ImageLoader.a("https://wallpapercave.com/wp/wp2362568.jpg", imageItems);
        ImageLoader.a("https://media.istockphoto.com/photos/world-day-of-remembrance-gods-helping-hand-picture-id1208519899?b=1&k=6&m=1208519899&s=170667a&w=0&h=31Sxc3gd-pF3OsV5QRJFvE5LPGK-sP2hzcfiFYlGTno=", imageItems);
        ImageLoader.a("https://wi.wallpapertip.com/wsimgs/27-271753_bright-personality-personality-background-hd.jpg", imageItems);
        ImageLoader.a("https://www.transitionsabroad.com/listings/travel/travel_writing/images/freelance-travel-writing-unsplash.jpg", imageItems);
        ImageLoader.a("https://c4.wallpaperflare.com/wallpaper/423/223/714/photography-india-temple-sun-wallpaper-preview.jpg", imageItems);
        ImageLoader.a("https://wallpaperboat.com/wp-content/uploads/2020/04/romantic-love-wallpaper-image-14.jpg", imageItems);
        ImageLoader.a("https://hdwallpaperim.com/wp-content/uploads/2017/09/16/52996-leap_of_faith-748x421.jpg", imageItems);
        ImageLoader.a("https://images.pexels.com/photos/4018960/pexels-photo-4018960.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500", imageItems);
        ImageLoader.a("https://images.pexels.com/photos/2081128/pexels-photo-2081128.jpeg?auto=compress&cs=tinysrgb&fit=crop&h=627&w=1200", imageItems);
        ImageLoader.a("https://resize.indiatvnews.com/en/resize/newbucket/715_-/2018/03/h6-1521531233.jpg", imageItems);
        ImageLoader.a("https://wallpapercave.com/wp/wp2035648.jpg", imageItems);
        ImageLoader.a("https://images.unsplash.com/photo-1523287562758-66c7fc58967f?ixlib=rb-1.2.1&q=80&fm=jpg&crop=entropy&cs=tinysrgb&w=1080&fit=max&ixid=eyJhcHBfaWQiOjEyMDd9", imageItems);
        ImageLoader.a("https://wallpapercave.com/wp/wp3532131.jpg", imageItems);
        ImageLoader.a("https://i.pinimg.com/originals/75/74/54/75745413b2550fbd223522a642af0fea.jpg", imageItems);
        ImageLoader.a("https://www.oneindia.com/img/1200x80/2018/08/friendship356-05-1501925274-06-1502015683-1533435502.jpg", imageItems);
        ImageLoader.a("https://cdn.hipwallpaper.com/i/48/25/6JEA58.jpg", imageItems);
        ImageLoader.a("https://hdwallpaperim.com/wp-content/uploads/2017/08/23/457122-books-mountains-Photoshop-imagination-peaceful-748x409.jpg", imageItems);
        ImageLoader.a("https://i.pinimg.com/736x/f5/78/e4/f578e45bf0fc65d38fbcc96a2141f308.jpg", imageItems);
        ImageLoader.a("https://images3.alphacoders.com/166/thumb-1920-166295.jpg", imageItems);
        ImageLoader.a("https://images.pexels.com/photos/904616/pexels-photo-904616.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500", imageItems);
        ImageLoader.a("https://www.inventorsprofessionalacademy.com/wp-content/uploads/2020/01/ipa-bg.jpg", imageItems);
        ImageLoader.a("https://i.pinimg.com/564x/d4/26/e9/d426e94da509f55efba1ee79ffad590e.jpg", imageItems);
        ImageLoader.a("https://images.pexels.com/photos/590493/pexels-photo-590493.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500", imageItems);
        ImageLoader.a("https://c4.wallpaperflare.com/wallpaper/843/527/607/alone-urban-photo-back-men-wallpaper-preview.jpg", imageItems);
        ImageLoader.a("https://cdn.hipwallpaper.com/i/1/64/2Emn6H.jpg", imageItems);
        // Shuffling happens after every image call and before the adapter is built, so the adapter
        // receives the reordered list. Each run of onCreate, including recreation after a
        // configuration change, gives a new random order. The font and color lists keep their call
        // order.
        Collections.shuffle(imageItems);

        // Makes the quote text view draggable, non-sticky
        TextView textView = quoteText;
        // The wrapper is created for its effect on the text view and is not stored. The mode comes
        // from the local set at the top of onCreate.
        new DraggableView<>(textView, stickyMode, true, null, null);


        // Image picks are routed through the menu listener tagged 1, the same class the toolbar
        // uses with 0.
        ImageAdapter imageAdapter = new ImageAdapter(this, imageItems, new EditQuotesMenuListener(this,1));
        imagesRecyclerView.setAdapter(imageAdapter);
        // Fonts get their own EditFontsListener, while images and colors share
        // EditQuotesMenuListener with indices 1 and 2.
        FontAdapter fontAdapter = new FontAdapter(this, fontItems, new EditFontsListener(this));
        fontsRecyclerView.setAdapter(fontAdapter);
        // Color picks use the menu listener tagged 2.
        ColorAdapter colorAdapter = new ColorAdapter(this, colorItems, new EditQuotesMenuListener(  this,2));
        colorRecyclerView.setAdapter(colorAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items from the options menu inflated in onCreateOptionsMenu arrive here. Clicks on
        // the toolbar's own menu go to the listener set in onCreate.
        int id = item.getItemId();
        if (id == R.id.save) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30L);
            // createBitmap throws IllegalArgumentException for a zero width or height, so the edit
            // layout must already be measured and laid out. At ARGB_8888 each pixel takes 4 bytes,
            // so a 1080 by 1080 layout needs about 4.7 MB.
            Bitmap bitmap = Bitmap.createBitmap(editLayout.getWidth(), editLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw() paints the layout and all its children, including the dragged quote at its
            // current position, into the new bitmap.
            editLayout.draw(canvas);
            // The snapshot is stored in the inherited field before the save call, which reads it
            // from there.
            this.bitmap = bitmap;
            checkPermissionAndSave();
        } else if (id == R.id.share) {
            // The share work runs on a new thread created on each tap. It is given this activity,
            // and no reference to the thread is kept.
            Thread thread = new Thread(new DeferredUiTask(this));
            thread.start();
        } else {
            // The superclass result is discarded, because the method returns true for every item.
            super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This inflates the toolbar menu whose save and share ids are checked in
        // onOptionsItemSelected. Returning true makes the menu shown.
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        return true;
    }

    public static final int DEFAULT_INDEX  = 0;
}
