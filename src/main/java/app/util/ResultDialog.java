/*
 * Shows an untitled dialog with the compatibility result for two names. The names appear in upper
 * case, and the percent is shown both as text and as the progress bar's fill, which ProgressBar
 * clamps to its range. The OK button gets a QuoteClickHandler that holds the dialog. The share
 * button gets a ShareClickListener that renders the ll_container layout into an image.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.quotes.QuoteClickHandler;

import com.nordenix.deeplovefeeling.R;

public class ResultDialog {
    @SuppressLint("SetTextI18n")
    public void showResultDialog(Context context, String firstName, String secondName, int percent, String tip) {
        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and touches outside do not close it, and closing is left
        // to the button handlers.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.show_result);
        // A transparent window, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The share listener draws only this layout, not the whole window, so whatever is visible
        // inside it becomes the shared image.
        LinearLayout container = dialog.findViewById(R.id.ll_container);
        ((TextView) dialog.findViewById(R.id.showCoupleNameTV))
                .setText(new StringBuilder("Love compatibility between ").append(firstName.toUpperCase()).append(" & ")
                .append(secondName.toUpperCase()).append(" is ").toString());
        ((TextView) dialog.findViewById(R.id.showLovePercentTV)).setText(percent + " %");
        ((TextView) dialog.findViewById(R.id.showTipsTV))
                .setText(new StringBuilder("That a relationship between ").append(firstName.toUpperCase()).append(" & ")
                .append(secondName.toUpperCase()).append(" , ").append(tip).toString());
        ((ProgressBar) dialog.findViewById(R.id.progressBar)).setProgress(percent);
        ((Button) dialog.findViewById(R.id.okBtn)).setOnClickListener(new QuoteClickHandler(dialog));
        ((Button) dialog.findViewById(R.id.shareBtn)).setOnClickListener(new ShareClickListener(this, container, context));
        // The method returns right away, and the dialog stays up until a handler dismisses it.
        dialog.show();
    }
}
