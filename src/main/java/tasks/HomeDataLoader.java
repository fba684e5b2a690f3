package tasks;

import android.content.Context;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.MainActivity;

/**
 * Holds what the home-data reload needs: the screen and the address of the data. The address is
 * the "homeDataUrl" preference when set, else the home_data_url string.
 */
public class HomeDataLoader {
    public final MainActivity activity;
    public final Context context;
    public final String url;

    public HomeDataLoader(MainActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.url = activity.preferences.getString("homeDataUrl", activity.getString(R.string.home_data_url));
    }
}
