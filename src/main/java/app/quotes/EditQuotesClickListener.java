/*
 * Click handler for the edit quotes screen whose kind picks the action: 0 goes back, any other
 * value toggles the edit panel.
 */
package app.quotes;

import android.view.View;

import com.nordenix.deeplovefeeling.R;
import com.nordenix.deeplovefeeling.activity.EditQuotesActivity;

public final class EditQuotesClickListener implements View.OnClickListener {
    public final int kind;
    public final EditQuotesActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                // Only the container's visibility decides the direction: when shown, both views
                // are hidden and the label reverts to the edit text; otherwise both are shown and
                // the label offers close.
                if (this.activity.containerLayout.getVisibility() == View.VISIBLE) {
                    this.activity.dropDownView.setText(this.activity.getString(R.string.edit));
                    this.activity.containerLayout.setVisibility(View.GONE);
                    this.activity.colorRecyclerView.setVisibility(View.GONE);
                    break;
                }
                this.activity.dropDownView.setText(this.activity.getString(R.string.close));
                this.activity.colorRecyclerView.setVisibility(View.VISIBLE);
                this.activity.containerLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public EditQuotesClickListener(EditQuotesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
