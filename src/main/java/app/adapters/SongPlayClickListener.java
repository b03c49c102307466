package app.adapters;

import android.view.View;

import app.editor.constants.TrimKeys;
import app.editor.util.AppUtils;

import model.ImageHolder;
import model.ImageItem;

import java.io.File;

// Listener that puts the clicked item into the first empty slot and notifies the adapter's listener
public class SongPlayClickListener implements View.OnClickListener {
    public final ImagesSelectorAdapter owner;
    public final ImageItem item;
    public final int index;
    public final ImagesSelectorAdapter.ImageViewHolder holder;

    public SongPlayClickListener(ImagesSelectorAdapter adapter, ImagesSelectorAdapter.ImageViewHolder holder,
                                 ImageItem item, int index) {
        this.owner = adapter;
        this.holder = holder;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        File imageFile = new File(holder.item.path);

        // An already selected item skips the insert but still notifies the listener.
        if (!holder.item.isSelected()) {
            // Look for the first empty slot; mark the list as filled when the last slot is taken
            boolean hasEmptySlot = false;
            // The loop stops at the first null or empty slot. If no slot is free, showLimitToast is
            // set on the last index. An empty list sets neither.
            for (int i = 0; i < ImageHolder.selectedPaths.size(); i++) {
                if (AppUtils.isNullOrEmpty(ImageHolder.selectedPaths.get(i))) {
                    hasEmptySlot = true;
                    break;
                }
                if (i == ImageHolder.selectedPaths.size() - 1) {
                    ImageHolder.showLimitToast = true;
                }
            }

            if (hasEmptySlot) {
                // The path goes in at EffectAdapter.selectedPosition, not at the free slot the
                // loop found.
                ImageHolder.addImage(item.path, EffectAdapter.selectedPosition, false);
                owner.notifyItemChanged(index);
            }
        }

        // Notify listener about selection
        if (owner.listener != null) {
            owner.listener.onEvent(holder.item);
        }

        // The tag must be non-null. In single mode the first slot is also passed to
        // onCropRequested, after onEvent.
        if (ImageHolder.selectedPaths.size() > 0 && owner.tag.equals(TrimKeys.singleKey)) {
            if (owner.listener != null) {
                owner.listener.onCropRequested(ImageHolder.selectedPaths.get(0));
            }
        }
    }
}
