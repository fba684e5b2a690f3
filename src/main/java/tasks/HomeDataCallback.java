package tasks;

import android.util.Log;

import com.nordenix.deeplovefeeling.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.quotes2.GradientItemAdapter;
import models.Category;

/**
 * Replaces the home list with the category titles of the loaded data, a JSON array of strings. A
 * failed load or bad data leaves the list as it is.
 */
public class HomeDataCallback {
    public final HomeDataLoader loader;

    public HomeDataCallback(HomeDataLoader loader) {
        this.loader = loader;
    }

    public void onLoaded(String text) {
        MainActivity activity = loader.activity;
        List<Category> categories = new ArrayList<>();
        try {
            JSONArray titles = new JSONArray(text);
            for (int i = 0; i < titles.length(); i++) {
                categories.add(new Category(titles.getString(i), i + 1));
            }
        } catch (JSONException e) {
            onFailure(e);
            return;
        }
        activity.items.clear();
        activity.items.addAll(categories);
        activity.homeRecyclerView.setAdapter(new GradientItemAdapter(activity, activity.items, activity));
    }

    public void onFailure(Exception failure) {
        Log.w("HomeDataCallback", "Home data not loaded from " + loader.url, failure);
    }
}
