/*
 * Shows the image picker's folders as a list. Each row reads the folder's name and image count.
 * The row whose position equals FolderState.index is marked selected. A tap goes to a
 * SelectionClickListener built with this adapter, the row's holder and its position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.editor.callback.MessageListener;
import heart.ly.R;
import heart.ly.activity.ImagesSelectorActivity;
import model.FolderItem;
import model.FolderState;

/**
 * The picker's folders: name and number of images; a tap chooses the folder.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ImageSelectorHolder> {
    public final ImagesSelectorActivity activity;
    public final List<FolderItem> folders;
    public final MessageListener listener;

    public FolderAdapter(ImagesSelectorActivity activity, List<FolderItem> folders, MessageListener listener) {
        this.activity = activity;
        this.folders = folders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageSelectorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // the RecyclerView adds it itself.
        return new ImageSelectorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSelectorHolder holder, int position) {
        // The holder keeps the bound folder, so it always refers to the folder at the position it
        // was last bound to.
        holder.item = folders.get(position);
        // A folder named Camera holding 12 images reads "Camera (12)".
        holder.name.setText(holder.item.folderName + " (" + holder.item.images.size() + ")");
        // Selection is read from the static FolderState.index at bind time, so a change to it
        // shows only on rows bound afterwards.
        holder.name.setSelected(position == FolderState.index);
        holder.itemView.setOnClickListener(new SelectionClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public class ImageSelectorHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public FolderItem item;

        public ImageSelectorHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.folder_name);
        }
    }
}
