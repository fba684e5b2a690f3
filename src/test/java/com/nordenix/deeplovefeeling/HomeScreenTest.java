package com.nordenix.deeplovefeeling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenix.deeplovefeeling.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void homeListsTheFortyCategories() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.homeRecyclerView;
        for (int i = 0; i < 100 && list.list.getChildCount() < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(40, list.list.getChildCount());
        assertEquals("Top 100", ((TextView) list.list.getChildAt(0).findViewById(R.id.homeTextView)).getText().toString());
    }
}
