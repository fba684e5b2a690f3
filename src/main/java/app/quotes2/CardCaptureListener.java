/*
 * Handles the save and share taps on an author quote card. Kind 0 vibrates, renders the holder's
 * container view into a new ARGB_8888 bitmap, stores it on the host activity and calls that
 * activity's save routine. Any other kind passes the share listener and the container to a
 * MixedActionTask started on a new thread. Both paths reach the activity by casting the adapter's
 * listener to AuthorQuotesShareListener.
 */
package app.quotes2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quotes.MixedActionTask;
import app.quotes.AuthorQuotesShareListener;

public final class CardCaptureListener implements View.OnClickListener {

    public final int kind;
    public final AuthorQuotesAdapter owner;
    public final AuthorQuotesAdapter.AuthorQuotesHolder holder;

    public CardCaptureListener(AuthorQuotesAdapter authorQuotesAdapter, int position,
                               AuthorQuotesAdapter.AuthorQuotesHolder authorQuotesHolder, int kind) {
        this.kind = kind;
        this.owner = authorQuotesAdapter;
        this.holder = authorQuotesHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // draw the card into a bitmap and save it
                AuthorQuotesAdapter owner = this.owner;
                AuthorQuotesAdapter.AuthorQuotesHolder holder = this.holder;
                AuthorQuotesAdapter.OnAuthorActionListener listener = owner.listener;
                View cardContainer = holder.container;
                // Throws ClassCastException if the adapter was built with any other listener type.
                AuthorQuotesShareListener shareListener = (AuthorQuotesShareListener) listener;
                ((Vibrator) shareListener.activity.getSystemService(Context.VIBRATOR_SERVICE))
                        .vibrate(30);
                // Sized from the container's current layout; createBitmap throws
                // IllegalArgumentException when the width or height is 0, as it is before the view
                // has been laid out.
                Bitmap bitmap = Bitmap.createBitmap(
                        cardContainer.getWidth(),
                        cardContainer.getHeight(),
                        Bitmap.Config.ARGB_8888);
                cardContainer.draw(new Canvas(bitmap));
                // Set before checkPermissionAndSave, which takes no arguments, so the activity
                // field already holds this card when that call runs.
                shareListener.activity.bitmap = bitmap;
                shareListener.activity.checkPermissionAndSave();
                return;
            }
            default: {
                AuthorQuotesAdapter owner = this.owner;
                AuthorQuotesAdapter.AuthorQuotesHolder holder = this.holder;
                AuthorQuotesAdapter.OnAuthorActionListener listener = owner.listener;
                ConstraintLayout layout = holder.container;
                AuthorQuotesShareListener shareListener = (AuthorQuotesShareListener) listener;
                new Thread(new MixedActionTask(shareListener, layout)).start();
                return;
            }
        }
    }
}
