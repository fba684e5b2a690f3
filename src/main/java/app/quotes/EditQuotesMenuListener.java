/*
 * Forwards toolbar menu clicks to the edit quotes activity's onOptionsItemSelected and returns its
 * result, which tells the toolbar whether the click was consumed.
 */
package app.quotes;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;

import app.quotes2.ColorAdapter;
import app.quotes2.ImageAdapter;

public final class EditQuotesMenuListener implements Toolbar.OnMenuItemClickListener, ImageAdapter.ImageListener, ColorAdapter.ColorListener {
    public final EditQuotesActivity activity;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return this.activity.onOptionsItemSelected(item);
    }

    public EditQuotesMenuListener(EditQuotesActivity activity, int kind) {
        this.activity = activity;
    }
}
