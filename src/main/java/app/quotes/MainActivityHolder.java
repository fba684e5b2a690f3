/*
 * Callback implementation that only keeps a reference to the main activity, fixed at construction.
 */
package app.quotes;

import com.nordenix.deeplovefeeling.activity.MainActivity;

import helpers.ActivityHelper.ActivityCallback;

public class MainActivityHolder implements ActivityCallback {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
