/*
 * Binds a list of author quotes into recycler rows, each showing a title, the quote text and four
 * icon buttons. Binding attaches QuoteActionListener for copy (kind 0) and edit (kind 1), and
 * CardCaptureListener for save (kind 0) and share (kind 1). Each handler holds this adapter and
 * the bound position. The handlers reach the host screen only through the listener field, which
 * they cast to AuthorQuotesShareListener. Every fifth row also shows a background picture, picked
 * at random and loaded with Glide.
 */
package app.quotes2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AuthorQuote;

import com.bumptech.glide.Glide;

import com.nordenix.deeplovefeeling.R;

import java.util.ArrayList;
import java.util.Random;

public class AuthorQuotesAdapter extends RecyclerView.Adapter {

    /**
     * Read directly for the row count and the bound content, so changes to it only show up after a
     * matching RecyclerView notify call.
     */
    public final ArrayList<AuthorQuote> items;
    public final OnAuthorActionListener listener;

    /**
     * Declares no methods; the click handlers cast the stored instance to
     * AuthorQuotesShareListener, so any other implementation makes them throw ClassCastException.
     */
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
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        return new AuthorQuotesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AuthorQuotesHolder holderItem = (AuthorQuotesHolder) holder;
        // There are 17 drawables, so nextInt(bgList.length) gives an index from 0 to 16. The index
        // is drawn again on every bind, so a row that is rebound can show a different picture.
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
        int index = rand.nextInt(bgList.length);
        holderItem.titleView.setText(item.title);
        holderItem.quoteView.setText(item.quote);
        // Each handler captures the position at bind time; the save and share handlers also get
        // the holder so they can draw its container.
        holderItem.copyButton.setOnClickListener(new QuoteActionListener(this, position, 0));
        holderItem.saveButton.setOnClickListener(new CardCaptureListener(this, position, holderItem, 0));
        holderItem.shareButton.setOnClickListener(new CardCaptureListener(this, position, holderItem, 1));
        holderItem.editButton.setOnClickListener(new QuoteActionListener(this, position, 1));
        // Rows 0, 5, 10 and so on show the picture, while row 7 gives 7 % 5 = 2 and hides it.
        // Hiding it explicitly matters because holders are recycled: one that showed a picture at
        // row 5 would keep it when reused for row 6.
        if (position % 5 == 0) {
            holderItem.imageView.setVisibility(View.VISIBLE);
            Glide.with(holderItem.imageView.getContext()).load(bgList[index]).into(holderItem.imageView);
        } else {
            holderItem.imageView.setVisibility(View.GONE);
        }
    }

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
