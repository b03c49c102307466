package app.adapters;

import android.view.View;

import model.FolderState;

/**
 * Makes the tapped item the single shared selection in FolderState and redraws the old and new
 * rows.
 */
public class SelectionClickListener implements View.OnClickListener {

    public final FolderAdapter owner;
    public final FolderAdapter.ImageSelectorHolder holder;
    public final int position;

    public SelectionClickListener(FolderAdapter owner, FolderAdapter.ImageSelectorHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Saved before it is overwritten so the previously selected row can be redrawn. Tapping
        // the same row redraws it twice.
        int oldPos = FolderState.index;

        FolderState.folder = holder.item;
        FolderState.index = position;

        // updating the old item
        owner.notifyItemChanged(oldPos);

        // updating the new item
        owner.notifyItemChanged(position);

        if (owner.listener != null) {
            owner.listener.onMessage(holder.item);
        }
    }
}
