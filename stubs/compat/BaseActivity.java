package compat;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

/** Stand-in for AppCompatActivity, the screens' base: back through p.b() finishes the screen. */
public class BaseActivity extends Activity {
    public final OnBackPressedDispatcher p = new OnBackPressedDispatcher(this::finish);
}
