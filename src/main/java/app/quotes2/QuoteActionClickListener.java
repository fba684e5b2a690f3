package app.quotes2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

/**
 * One listener class for two card actions, chosen by action: 0 copies the quote, and any other
 * value opens it in the editor through deleteListener.remove.
 */
public final class QuoteActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                {
                    QuotesShowAdapter2 adapter = this.adapter;
                    int position = this.position;
                    // A 5 ms vibration as touch feedback before copying.
                    Vibrator vibrator = (Vibrator) adapter.context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(5L);
                    String quote = adapter.quotes.get(position);
                    ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Text Copied", quote);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(adapter.context, "Copy", Toast.LENGTH_SHORT).show(); // Show a toast message
                    return;
                }
            }
            default: {
                {
                    QuotesShowAdapter2 adapter = this.adapter;
                    // Any action other than 0 lands here, including the 1 set for the edit button.
                    // deleteListener's remove opens the quote at this bind-time position in the
                    // editor; the list stays as it is.
                    adapter.deleteListener.remove(this.position);
                }
            }
        }
    }
    public final int position;
    public final QuotesShowAdapter2 adapter;
    public final int action;

    public QuoteActionClickListener(QuotesShowAdapter2 quotesShowAdapter2, int i, int i2) {
        this.action = i2;
        this.adapter = quotesShowAdapter2;
        this.position = i;
    }
}
