/*
 * Opens QuotesShowActivity for a tapped gradient row with a shared-element transition. onClick
 * takes the adapter's listener as the MainActivity and reads the Category at the stored position
 * from that activity's items list. It wraps the title and the row's GradientDrawable in a
 * ShareElement and puts that and the position into the Intent. It then starts the activity with
 * the row's title and background views animated under the names titleshow and imageshow.
 */
package app.quotes2;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordenix.deeplovefeeling.activity.MainActivity;
import com.nordenix.deeplovefeeling.activity.QuotesShowActivity;
import com.nordenix.deeplovefeeling.model.ShareElement;
import models.Category;
import listener.DrawerListener;

public final class OpenQuoteClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        GradientItemAdapter adapter = this.adapter;
        int position = this.position;
        GradientItemAdapter.GradientViewHolder holder = this.holder;
        GradientDrawable background = this.background;
        DrawerListener listener = adapter.itemListener;
        TextView title = holder.titleText;
        ImageView image = holder.backgroundView;
        // Throws ClassCastException when the adapter was given a DrawerListener that is not a
        // MainActivity.
        MainActivity activity = (MainActivity) listener;

        ShareElement shareElement = new ShareElement();
        // The title comes from the activity's list, not the adapter's, so both lists must hold the
        // same items in the same order for the right title to be sent.
        Category item = activity.items.get(position);
        shareElement.setTitle(item.title);
        shareElement.setColor(background);

        Intent intent2 = new Intent(activity, QuotesShowActivity.class);
        intent2.putExtra("position", position);
        // ShareElement is passed as an extra, so it must be Parcelable or Serializable for
        // putExtra to accept it.
        intent2.putExtra("homeObject", shareElement);

        // Shared elements for the scene transition
        Pair titlePair = new Pair<>(title, "titleshow");
        Pair imagePair = new Pair<>(image, "imageshow");
        Pair[] elementPairs = new Pair[2];
        elementPairs[0] = titlePair;
        elementPairs[1] = imagePair;
        Pair[] pairs = new Pair[2];
        // Copies both pairs into a second array through Pair.create, keeping each view with its
        // transition name.
        for (int i = 0; i < 2; i++) {
            pairs[i] = Pair.create(elementPairs[i].first, elementPairs[i].second);
        }

        // The destination screen must give its shared views the same transition names for the
        // animation to match them.
        ActivityOptions option = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
        activity.startActivity(intent2, option.toBundle());
    }
    /**
     * Captured when the row is bound, so it refers to the index at that time even if the lists
     * change afterward.
     */
    public final int position;
    public final GradientDrawable background;
    public final GradientItemAdapter.GradientViewHolder holder;
    public final GradientItemAdapter adapter;

    public OpenQuoteClickListener(GradientItemAdapter gradientItemAdapter, int i, GradientItemAdapter.GradientViewHolder gradientViewHolder, GradientDrawable gradientDrawable) {
        this.adapter = gradientItemAdapter;
        this.position = i;
        this.holder = gradientViewHolder;
        this.background = gradientDrawable;
    }
}
