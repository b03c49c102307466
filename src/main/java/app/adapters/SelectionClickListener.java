package app.adapters;

import android.view.View;

import app.editor.model.ImageSelection;

/**
 * Makes the tapped item the single shared selection in ImageSelection and redraws the old and new
 * rows.
 */
public class SelectionClickListener implements View.OnClickListener {

    public final ImageSelector owner;
    public final ImageSelector.ImageSelectorHolder holder;
    public final int position;

    public SelectionClickListener(ImageSelector owner, ImageSelector.ImageSelectorHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Saved before it is overwritten so the previously selected row can be redrawn. Tapping
        // the same row redraws it twice.
        int oldPos = ImageSelection.index;

        ImageSelection.item = holder.item;
        ImageSelection.index = position;

        // updating the old item
        owner.notifyItemChanged(oldPos);

        // updating the new item
        owner.notifyItemChanged(position);

        if (owner.listener != null) {
            owner.listener.onMessage(holder.item);
        }
    }
}
