/*
 * A runnable that acts on the main activity in one of two ways, chosen by an int mode. Mode 0
 * appends a fixed list of categories to the activity's item list. It then wraps that list in a
 * gradient adapter, attaches the adapter to the home recycler view and sets a fall-down layout
 * animation on the view. Every other mode hands off to the activity's home data reload. The
 * activity and the mode are fixed at construction, so an instance repeats the same action each
 * time it runs.
 */
package app.quotes;

import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import app.quotes2.GradientItemAdapter;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.MainActivity;

import models.Category;

public final class CategoryLoader implements Runnable {
    /**
     * Chooses the branch in run(). Only 0 is special; every other value, including negatives,
     * reloads the home data.
     */
    public final int mode;
    public final MainActivity activity;

    public CategoryLoader(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 0 fills and shows the category list; any other mode reloads the home data
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Items are appended, not replaced, so running mode 0 twice lists each category
                // twice.
                MainActivity mainActivity = this.activity;
                // Ids run from 1 to 40 in the same order as the titles. For example, "Sad" is the
                // eighth entry, with id 8.
                mainActivity.items.add(new Category("Top 100", 1));
                mainActivity.items.add(new Category("For Her", 2));
                mainActivity.items.add(new Category("For Him", 3));
                mainActivity.items.add(new Category("Beautiful", 4));
                mainActivity.items.add(new Category("Heart And Soul", 5));
                mainActivity.items.add(new Category("About Love", 6));
                mainActivity.items.add(new Category("I Love You", 7));
                mainActivity.items.add(new Category("Sad", 8));
                mainActivity.items.add(new Category("Broken Heart", 9));
                mainActivity.items.add(new Category("I Promise", 10));
                mainActivity.items.add(new Category("Thinking Of You", 11));
                mainActivity.items.add(new Category("Friendship", 12));
                mainActivity.items.add(new Category("Wedding", 13));
                mainActivity.items.add(new Category("Love And Life", 14));
                mainActivity.items.add(new Category("Kiss You", 15));
                mainActivity.items.add(new Category("Be Loving", 16));
                mainActivity.items.add(new Category("Falling In Love", 17));
                mainActivity.items.add(new Category("With You", 18));
                mainActivity.items.add(new Category("In Love", 19));
                mainActivity.items.add(new Category("Cute Quotes", 20));
                mainActivity.items.add(new Category("Famous", 21));
                mainActivity.items.add(new Category("Finding Love", 22));
                mainActivity.items.add(new Category("Funny Quotes", 23));
                mainActivity.items.add(new Category("Inspirational", 24));
                mainActivity.items.add(new Category("Lost Love", 25));
                mainActivity.items.add(new Category("Words", 26));
                mainActivity.items.add(new Category("Love Forever", 27));
                mainActivity.items.add(new Category("Love Is", 28));
                mainActivity.items.add(new Category("Love Me", 29));
                mainActivity.items.add(new Category("Live To Love", 30));
                mainActivity.items.add(new Category("Love Yourself", 31));
                mainActivity.items.add(new Category("Hate And Love", 32));
                mainActivity.items.add(new Category("Marriage", 33));
                mainActivity.items.add(new Category("Miss You", 34));
                mainActivity.items.add(new Category("Self Growth", 35));
                mainActivity.items.add(new Category("Spiritual Love", 36));
                mainActivity.items.add(new Category("Sweet", 37));
                mainActivity.items.add(new Category("True Love", 38));
                mainActivity.items.add(new Category("Valentine", 39));
                mainActivity.items.add(new Category("You Are Beautiful", 40));
                // The activity is passed twice: once as the context and once as the adapter's
                // third argument. The adapter gets a reference to the same list that was just
                // filled.
                GradientItemAdapter adapter = new GradientItemAdapter(mainActivity, mainActivity.items, mainActivity);
                mainActivity.homeRecyclerView.setAdapter(adapter);
                // The animation is loaded from resources and applied after the adapter is set, so
                // the items are already present when the animation is attached.
                LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(mainActivity, R.anim.layout_animation_fall_down);
                mainActivity.homeRecyclerView.setLayoutAnimation(loadLayoutAnimation);
                return;
            default:
                // Every non-zero mode ends here, and this branch does not touch the activity's
                // item list.
                this.activity.loadHomeData();
                return;
        }
    }
}
