/*
 * Handles the copy and edit taps on an author quote row. Kind 0 vibrates, copies the quote text at
 * the bound position to the clipboard and shows a toast. Any other kind opens EditQuotesActivity
 * with that text as the quote extra. Both branches cast the adapter's listener to
 * AuthorQuotesShareListener and read the quote from that listener's activity.
 */
package app.quotes2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import app.quotes.AuthorQuotesShareListener;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;

public final class QuoteActionListener implements View.OnClickListener {

    public final int kind;
    public final AuthorQuotesAdapter owner;
    public final int position;

    public QuoteActionListener(AuthorQuotesAdapter authorQuotesAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = authorQuotesAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // copy the quote text to the clipboard
                AuthorQuotesAdapter owner = this.owner;
                int position = this.position;
                // The listener's activity supplies the vibrator, clipboard and toast context; the
                // 5 ms pulse here is shorter than the 30 ms one used when saving a card.
                AuthorQuotesShareListener listener = (AuthorQuotesShareListener) owner.listener;
                ((Vibrator) listener.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(5);
                // The adapter position indexes the activity's quotes list, so that list must keep
                // the same order as the adapter's items.
                String quote = listener.activity.quotes.get(position).quote;
                ((ClipboardManager) listener.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Text Copied", quote));
                Toast.makeText(listener.activity, "Copy", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // open the quote in the editor
                AuthorQuotesAdapter owner = this.owner;
                int position = this.position;
                AuthorQuotesShareListener listener = (AuthorQuotesShareListener) owner.listener;
                listener.activity.startActivity(
                        new Intent(listener.activity, EditQuotesActivity.class)
                                .putExtra("quote", listener.activity.quotes.get(position).quote));
                // Must follow startActivity directly to set the enter and exit animations for that
                // switch.
                listener.activity.overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
                return;
            }
        }
    }
}
