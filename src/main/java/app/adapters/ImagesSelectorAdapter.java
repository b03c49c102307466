/*
 * Shows a grid of gallery images plus placeholder entries drawn with a photo icon. Real images are
 * marked as selected when their path is in the shared ImageHolder.selectedPaths list. Each bind
 * decides the look from the item alone: a real item loads its file, or the loading drawable if the
 * file is missing, and shows the mask, check mark and badge only when selected. A placeholder
 * shows the duration label and hides every selection view. Row taps go to a SongPlayClickListener
 * built from the adapter, holder, item and position.
 */
package app.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.callback.EventSink;
import model.ImageHolder;
import model.ImageItem;
import com.bumptech.glide.Glide;
import common.AppInstallChecker;
import heart.ly.R;
import heart.ly.activity.ImagesSelectorActivity;

import java.io.File;
import java.util.List;

public class ImagesSelectorAdapter extends RecyclerView.Adapter {
    public final List<ImageItem> images;
    public final EventSink listener;

    public ImagesSelectorActivity activity;
    public String tag;

    public ImagesSelectorAdapter(ImagesSelectorActivity activity, List<ImageItem> images, EventSink listener, String tag) {
        this.images = images;
        this.listener = listener;

        this.activity = activity;
        this.tag = tag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.img_item_row_big, viewGroup, false);

        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        ImageItem current = images.get(position);

        // Keeps the bound item on the holder so code that has only the holder can find what it
        // shows.
        holder.item = current;
        if (!current.isPlaceholder()) {
            Uri outputPic = null;
            File file = new File(current.path);
            // A missing file loads the bundled loading drawable rather than a path that cannot be
            // decoded.
            if (file.exists()) {
                outputPic = Uri.fromFile(file);
            } else {
                outputPic = AppInstallChecker.resourceUri(R.drawable.ic_loading);
            }

            Glide.with(activity).load(outputPic).placeholder(R.drawable.ic_loading).into(holder.thumbnail);
            // Visibility is set on every bind because holders are recycled. A holder last used for
            // a placeholder would otherwise keep its label shown and its marks gone.
            holder.durationLabel.setVisibility(View.GONE);
            holder.checkMark.setVisibility(View.VISIBLE);
            holder.badge.setVisibility(View.VISIBLE);
            String path = current.path;

            // Membership is an exact string match on the path, so the same file reached through a
            // different path string counts as unselected.
            if (!ImageHolder.selectedPaths.contains(path)) { // not selected at all, show nothing
                holder.selectedMask.setVisibility(View.GONE);
                // INVISIBLE keeps the marks' space in the layout, unlike the GONE used for
                // placeholders.
                holder.checkMark.setVisibility(View.INVISIBLE);
                holder.badge.setVisibility(View.INVISIBLE);
            } else {    // selected
                holder.selectedMask.setVisibility(View.VISIBLE);
                holder.checkMark.setImageResource(R.drawable.check);
            }
        } else {
            Uri outputPic = AppInstallChecker.resourceUri(R.drawable.photo);

            Glide.with(activity).load(outputPic).placeholder(R.drawable.ic_loading).into(holder.thumbnail);
            // Placeholder rows show the duration label and hide all selection views.
            holder.durationLabel.setVisibility(View.VISIBLE);
            holder.checkMark.setVisibility(View.GONE);
            holder.badge.setVisibility(View.GONE);
            holder.selectedMask.setVisibility(View.GONE);
        }

        // A new listener is built on each bind, so it always carries the item and position the
        // holder currently shows.
        SongPlayClickListener listener = new SongPlayClickListener(this, holder, current, position);
        holder.root.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageItem item;
        public final View root;
        public final ImageView thumbnail;
        public final View selectedMask;
        public final ImageView checkMark;
        public final ImageView badge;
        public TextView durationLabel;

        // Debug description: the base view holder's own form
        @Override
        public String toString() {
            return super.toString();
        }

        public ImageViewHolder(View v) {
            super(v);

            root = v;
            thumbnail = v.findViewById(R.id.img);
            selectedMask = v.findViewById(R.id.selected_mask);
            checkMark = v.findViewById(R.id.selected_badge);
            badge = v.findViewById(R.id.selected_badge1);
            durationLabel = v.findViewById(R.id.durationLabel);
        }
    }
}
