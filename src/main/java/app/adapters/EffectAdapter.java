/*
 * Shows a fixed number of image slots backed by the shared static ImageHolder.selectedPaths list.
 * The constructor clears that list and refills it with one empty string per slot. Empty slots show
 * a loading drawable and hide the remove button, while filled slots load their stored path and
 * show it. The remove button's ItemClickListener reports the slot position to
 * OnEffectSelectedListener. The static selectedPosition decides which slot shows the check.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import model.ImageHolder;
import app.editor.util.AppUtils;
import com.bumptech.glide.Glide;
import heart.ly.R;

public class EffectAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance shares it. Each constructor call resets it to slot 0.
     */
    public static int selectedPosition = 0;
    public Context context;
    public OnEffectSelectedListener listener;

    public EffectAdapter(Context context, int size, OnEffectSelectedListener listener) {

        this.context = context;
        this.listener = listener;
        selectedPosition = 0;
        // Clearing the shared list discards any paths already stored in it. getItemCount reads the
        // same list, so its size after the loop sets the row count, e.g. 5 rows for size 5.
        ImageHolder.selectedPaths.clear();
        for (int i = 0; i < size; i++) {
            ImageHolder.selectedPaths.add("");
        }
    }

    @Override
    public int getItemCount() {
        return ImageHolder.selectedPaths.size();
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EffectViewHolder viewHolder = (EffectViewHolder) holder;

        if (selectedPosition == position) {
            viewHolder.check.setVisibility(View.VISIBLE);
        } else {
            viewHolder.check.setVisibility(View.GONE);
        }

        // A null or empty entry means the slot has no image yet.
        if (AppUtils.isNullOrEmpty(ImageHolder.selectedPaths.get(position))) {
            Glide.with(context).load(R.drawable.ic_loading).into(viewHolder.thumbnail);
            viewHolder.remove.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(ImageHolder.selectedPaths.get(position)).into(viewHolder.thumbnail);
            viewHolder.remove.setVisibility(View.VISIBLE);
        }

        // Only the remove button gets a listener, so a tap elsewhere on the slot is not handled
        // here.
        ItemClickListener listener = new ItemClickListener(this, position);
        viewHolder.remove.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_selector, parent, false));
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView thumbnail;
        public ImageView check;
        public ImageView remove;

        public EffectViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            thumbnail = root.findViewById(R.id.thumbnail);
            check = root.findViewById(R.id.check);
            remove = root.findViewById(R.id.remove);

        }
    }

    public interface OnEffectSelectedListener {

        /**
         * Receives the position of the slot whose remove button was tapped.
         */
        void onItemSelected(int position);
    }
}
