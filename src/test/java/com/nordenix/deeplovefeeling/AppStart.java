package com.nordenix.deeplovefeeling;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nordenix.deeplovefeeling.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the home screen under Robolectric, prints what it shows
 * and writes target/home.png. Not one of the tests (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.homeRecyclerView.list.getChildCount() < activity.items.size() || i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Home screen: " + activity.homeRecyclerView.list.getChildCount() + " categories");
        for (int i = 0; i < activity.homeRecyclerView.list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) activity.homeRecyclerView.list.getChildAt(i).findViewById(R.id.homeTextView)).getText());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // A draw outside a frame doesn't advance the rows' fall-down animation: show where it ends.
        activity.homeRecyclerView.setLayoutAnimation(null);
        root.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
