/*
 * Handles the copy and edit taps on a row of QuotesShowAdapter. Kind 0 vibrates, puts the quote at
 * the bound position on the clipboard and shows a short toast. Any other kind starts
 * EditQuotesActivity with that quote as the quote extra and plays a slide animation.
 */
package app.quotes2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import app.quotes.ShowItemCallback;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;

import java.util.List;

public final class HindiQuoteClickListener implements View.OnClickListener {

    public final int kind;
    public final QuotesShowAdapter owner;
    public final int position;

    public HindiQuoteClickListener(QuotesShowAdapter quotesShowAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = quotesShowAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // copy the quote text to the clipboard
                QuotesShowAdapter owner = this.owner;
                int position = this.position;
                ((Vibrator) owner.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(5);
                // The copy branch reads the adapter's own quotes list, while the edit branch reads
                // the callback's list, so both lists must hold the same quote at this position.
                String quote = owner.quotes.get(position);
                ClipboardManager clipboardManager = (ClipboardManager) owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Text Copied is only the clip's label; the quote itself is the copied text.
                ClipData clipData = ClipData.newPlainText("Text Copied", quote);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(owner.context, "Copy", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // open the quote in the editor
                QuotesShowAdapter owner = this.owner;
                int position = this.position;
                // The adapter's listener must be a ShowItemCallback, or this cast throws.
                ShowItemCallback callback = (ShowItemCallback) owner.deleteListener;
                Activity activity = callback.activity;
                List<String> quotes = callback.quotes;
                // The editor receives the quote text itself, not an index into any list.
                activity.startActivity(new Intent(activity, EditQuotesActivity.class)
                        .putExtra("quote", quotes.get(position)));
                // Called right after startActivity so the animations apply to that transition.
                activity.overridePendingTransition(R.anim.push_down_in_backpress, R.anim.push_down_out_backpress);
                return;
            }
        }
    }
}
