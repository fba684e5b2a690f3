/*
 * Handles clicks for several screens; the constructor overload fixes kind, and onClick casts
 * target back to that type. Kinds 0 to 2 go back, 4 scrolls the quotes list to the top, 5 cancels
 * a dialog and 3 runs the love calculator. Kinds 6 and 7 share a quote from a list row after a 5
 * ms vibration.
 */
package app.quotes;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.AuthorQuotesActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesActivity;
import com.nordenix.deeplovefeeling.activity.HindiQuotesShowActivity;
import com.nordenix.deeplovefeeling.activity.LoveCalculatorActivity;
import com.nordenix.deeplovefeeling.activity.QuotesShowActivity;

import app.quotes2.QuotesShowAdapter.QuoteShareListener;
import app.quotes2.QuotesShowAdapter.QuoteViewHolder;
import app.quotes2.QuotesShowAdapter2.QuoteViewHolder2;

public final class QuoteClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Holds whichever object the constructor received; its runtime type always matches kind, which
     * keeps the casts in onClick valid.
     */
    public final Object target;

    public QuoteClickHandler(AuthorQuotesActivity target) {
        kind = 0;
        this.target = target;
    }

    public QuoteClickHandler(QuotesShowActivity target) {
        kind = 4;
        this.target = target;
    }

    public QuoteClickHandler(HindiQuotesActivity target) {
        kind = 1;
        this.target = target;
    }

    public QuoteClickHandler(LoveCalculatorActivity target) {
        kind = 3;
        this.target = target;
    }

    public QuoteClickHandler(HindiQuotesShowActivity target) {
        kind = 2;
        this.target = target;
    }

    public QuoteClickHandler(QuoteViewHolder target) {
        kind = 6;
        this.target = target;
    }

    public QuoteClickHandler(QuoteViewHolder2 target) {
        kind = 7;
        this.target = target;
    }

    public QuoteClickHandler(Dialog target) {
        kind = 5;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((AuthorQuotesActivity) target).onBackPressed();
                break;
            case 1:
                ((HindiQuotesActivity) target).onBackPressed();
                break;
            case 2:
                ((HindiQuotesShowActivity) target).onBackPressed();
                break;
            case 3:
                LoveCalculatorActivity calculator = (LoveCalculatorActivity) target;
                // countAdTrigger runs on every calculate click, before the names are checked, so
                // invalid input still counts.
                calculator.countAdTrigger();
                String yourName = calculator.firstNameInput.getText().toString().trim();
                String loverName = calculator.secondNameInput.getText().toString().trim();
                // Example: the names AB and CD give ABCD, whose codes sum to 65+66+67+68 = 266, so
                // the score is 66 and falls in the tips50_70 band. The score always lies between 0
                // and 99.
                String names = (yourName + loverName).toUpperCase();
                // the score is the sum of the character codes of both names, modulo 100
                int sum = 0;
                for (int i = 0; i < names.length(); i++) {
                    sum += names.charAt(i);
                }
                int score = sum % 100;
                // Both trimmed names must have at least two characters and must differ exactly,
                // case included. Otherwise a toast asks for them and both fields are cleared.
                if (!yourName.isEmpty() && yourName.length() >= 2 && !loverName.isEmpty() && loverName.length() >= 2 && !yourName.equals(loverName)) {
                    int tip;
                    // The bands are 90 to 99, 70 to 89, 50 to 69, 30 to 49, and everything lower.
                    if (score >= 90) {
                        tip = R.string.tips100;
                    } else if (score >= 70) {
                        tip = R.string.tips70_90;
                    } else if (score >= 50) {
                        tip = R.string.tips50_70;
                    } else if (score >= 30) {
                        tip = R.string.tips30_50;
                    } else {
                        // The lowest band's tip also covers scores below 10.
                        tip = R.string.tips10_30;
                    }
                    calculator.calculator.showResultDialog(calculator, yourName, loverName, score, calculator.getResources().getString(tip));
                } else {
                    Toast.makeText(calculator, "Enter Your Name & Your Lover Name", Toast.LENGTH_SHORT).show();
                    calculator.firstNameInput.setText("");
                    calculator.secondNameInput.setText("");
                }
                break;
            case 4:
                ((QuotesShowActivity) target).recyclerView.scrollToPosition(0);
                break;
            case 5:
                ((Dialog) target).cancel();
                break;
            case 6:
                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) target;
                Vibrator vibrator = (Vibrator) quoteViewHolder.adapter.context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(5);
                QuoteShareListener shareListener = quoteViewHolder.adapter.shareListener;
                View container = quoteViewHolder.container;
                // The cast requires this row's adapter to have a HindiQuotesShowActivity as its
                // share listener; otherwise it throws ClassCastException.
                HindiQuotesShowActivity activity = (HindiQuotesShowActivity) shareListener;
                // The image is shared on a new background thread through ShareImageTask rather
                // than on the click thread.
                new Thread(new ShareImageTask(activity, container)).start();
                break;
            default:
                QuoteViewHolder2 quoteViewHolder2 = (QuoteViewHolder2) target;
                Vibrator vibrator2 = (Vibrator) quoteViewHolder2.adapter.context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator2.vibrate(5);
                // Kind 7 shares the row's visible text together with its container through the
                // adapter's share listener, on the click thread.
                String text2 = quoteViewHolder2.quoteText.getText().toString();
                quoteViewHolder2.adapter.shareListener.share(text2, quoteViewHolder2.container);
        }
    }
}
