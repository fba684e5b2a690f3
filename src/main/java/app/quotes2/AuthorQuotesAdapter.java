package app.quotes2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AuthorQuote;

import com.nordenix.deeplovefeeling.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * Shows author quote cards. The listener is cast to AuthorQuotesShareListener by the click
 * handlers, so it must be one.
 */
public class AuthorQuotesAdapter extends RecyclerView.Adapter {

    public final ArrayList<AuthorQuote> items;
    public final OnAuthorActionListener listener;

    public interface OnAuthorActionListener {
    }

    public AuthorQuotesAdapter(
            @NonNull ArrayList<AuthorQuote> items,
            @NonNull OnAuthorActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_author_quotes, parent, false);
        return new AuthorQuotesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AuthorQuotesHolder holderItem = (AuthorQuotesHolder) holder;
        // Background drawables for cards that show an image, indexed by the random value below.
        int[] bgList = {
                R.drawable.in_love,
                R.drawable.bgone,
                R.drawable.bgtwo,
                R.drawable.bgthree,
                R.drawable.bgfour,
                R.drawable.bgfive,
                R.drawable.sweet,
                R.drawable.bgseven,
                R.drawable.bgeight,
                R.drawable.bgnine,
                R.drawable.bgten,
                R.drawable.bgeleven,
                R.drawable.bgtwlive,
                R.drawable.bgthirteen,
                R.drawable.bgfourteen,
                R.drawable.bgfifteen,
                R.drawable.broken_heart};

        AuthorQuote item = items.get(position);
        Random rand = new Random();
        // A new random pick happens on every bind, so a card scrolled away and back may show a
        // different background.
        int index = rand.nextInt(16);
        holderItem.titleView.setText(item.title);
        holderItem.quoteView.setText(item.quote);
        // This stays false unless an AndroidX fragment's view is attached to a window and VISIBLE.
        boolean fragmentVisible = false;
        // Each bind makes new listeners carrying this position, replacing those from the holder's
        // previous item.
        holderItem.copyButton.setOnClickListener(new QuoteActionListener(this, position, 0));
        holderItem.saveButton.setOnClickListener(new CardCaptureListener(this, position, holderItem, 0));
        holderItem.shareButton.setOnClickListener(new CardCaptureListener(this, position, holderItem, 1));
        holderItem.editButton.setOnClickListener(new QuoteActionListener(this, position, 1));
        // Only positions 0, 5, 10, and so on show an image. Others are set to GONE so a recycled
        // holder drops any earlier image.
        if (position % 5 == 0) {
            holderItem.imageView.setVisibility(View.VISIBLE);
            View target = holderItem.imageView;
            v2.p_2 retriever = com.bumptech.glide.b_2.c(target.getContext());
            com.bumptech.glide.i_2 requestManager;
            // pick the request manager that belongs to the fragment or activity hosting the view
            if (!c3.j_2.h()) {
                Objects.requireNonNull(target.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                // A null activity falls back to the application context.
                Activity activity = v2.p_2.a(target.getContext());
                if (activity != null) {
                    if (activity instanceof androidx.fragment.app.FragmentActivity) {
                        androidx.fragment.app.FragmentActivity fragmentActivity =
                                (androidx.fragment.app.FragmentActivity) activity;
                        // The view-to-fragment map is cleared before it is filled and again after
                        // the search, so no views are kept between binds.
                        retriever.q.clear();
                        v2.p_2.c(fragmentActivity.n().c(), retriever.q);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // This walks up from the image toward the content view and stops at the
                        // first view owned by a fragment or at a parent that is not a View.
                        for (; !target.equals(content); target = (View) target.getParent()) {
                            fragment = retriever.q.getOrDefault(target, null);
                            if (fragment != null || !(target.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.q.clear();
                        if (fragment != null) {
                            // The fragment must be attached, since its context is needed for the
                            // request.
                            Objects.requireNonNull(fragment.j(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (c3.j_2.h()) {
                                requestManager = retriever.f(fragment.j().getApplicationContext());
                            } else {
                                if (fragment.e() != null) {
                                    retriever.t.a(fragment.e());
                                }
                                androidx.fragment.app.FragmentManager childManager = fragment.h();
                                Context context = fragment.j();
                                if (fragment.C != null && fragment.u && !fragment.I) {
                                    View fragmentView = fragment.O;
                                    if (fragmentView != null && fragmentView.getWindowToken() != null
                                            && fragment.O.getVisibility() == View.VISIBLE) {
                                        fragmentVisible = true;
                                    }
                                }
                                // The child fragment manager and visibility are passed so the
                                // request is tied to this fragment and not to the whole activity.
                                requestManager = retriever.k(context, childManager, fragment, fragmentVisible);
                            }
                        } else {
                            // With no owning fragment, the request is tied to the activity.
                            requestManager = retriever.g(fragmentActivity);
                        }
                    } else {
                        // The same search is done for platform fragments, using a separate map.
                        retriever.r.clear();
                        retriever.b(activity.getFragmentManager(), retriever.r);
                        View content = activity.findViewById(android.R.id.content);
                        android.app.Fragment fragment = null;
                        for (; !target.equals(content); target = (View) target.getParent()) {
                            fragment = retriever.r.getOrDefault(target, null);
                            if (fragment != null || !(target.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.r.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            // A platform fragment found here must be attached, or the load is
                            // refused.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!c3.j_2.h()) {
                                if (fragment.getActivity() != null) {
                                    retriever.t.a(fragment.getActivity());
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                        fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(target.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(target.getContext().getApplicationContext());
            }
            // The drawable is loaded into the card's image view through whichever request manager
            // was picked above.
            requestManager.l(bgList[index]).v(holderItem.imageView);
        } else {
            holderItem.imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the card's views once when the holder is created, so binding does no view searches.
     */
    public static class AuthorQuotesHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView quoteView;
        public final ImageView copyButton;
        public final ImageView saveButton;
        public final ImageView shareButton;
        public final ImageView editButton;
        public final ImageView imageView;
        public final ConstraintLayout container;

        public AuthorQuotesHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_author_title);
            quoteView = itemView.findViewById(R.id.tv_quote);
            copyButton = itemView.findViewById(R.id.iv_copy_text);
            saveButton = itemView.findViewById(R.id.iv_save_quote);
            shareButton = itemView.findViewById(R.id.iv_share_quote);
            editButton = itemView.findViewById(R.id.iv_edit);
            container = itemView.findViewById(R.id.cl_save_cotainer);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }
}
