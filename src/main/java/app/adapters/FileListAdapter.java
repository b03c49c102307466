package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import heart.ly.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying a list of font files in a RecyclerView. Handles selection state and applies custom fonts
 * to TextViews.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * The constructor replaces this list with the caller's own list, not a copy, so outside
     * changes show here.
     */
    public List<File> files = new ArrayList<>();
    public FileSelectionListener listener; // callback interface
    /**
     * This starts at 0, so the first row is highlighted until another one is chosen.
     */
    public int selectedPosition;
    /**
     * Callback interface for notifying when a font file is selected.
     */
    public interface FileSelectionListener {

    }

    /**
     * Constructor to initialize the adapter with context, file list, and selection listener.
     */
    public FileListAdapter(Context context, List<File> files, FileSelectionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.files = files;
        this.listener = listener;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.item_font, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        // An unreadable or non-font file is logged, and the row falls back to the default
        // typeface.
        try {
            Typeface typeface = Typeface.createFromFile(files.get(position));
            holder.titleView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
            holder.titleView.setTypeface(Typeface.DEFAULT);
        }

        // Handle click event, save selected position and notify listener
        holder.rootView.setOnClickListener(new FileClickListener(FileListAdapter.this, position));

        // Highlight selected item with a different text color
        if (selectedPosition == position) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.font_selected));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.font_normal));
        }
    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return files.size();
    }

    /// ViewHolder for a single font item row.
    static class FileViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleView;

        public FileViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.titleTheme);
        }
    }
}
