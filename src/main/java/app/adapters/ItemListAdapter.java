/*
 * Lists categories, with each row showing the category icon loaded through Glide and the category
 * name. The icon, not the whole row, gets a VideoStatusClickListener built from this adapter and
 * the position. Any exception during a bind is printed and swallowed, so a failing row stays
 * partly filled instead of crashing the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.data.Category;
import com.bumptech.glide.Glide;
import heart.ly.R;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {

    public List<Category> items = new ArrayList<>();
    public int selectedIndex;

    public Context context;
    public OnItemClickListener listener;
    public LayoutInflater inflater;

    public ItemListAdapter(Context context, List<Category> items, OnItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The caller's list is held as is, so later changes to it appear only after a notify call
        // on this adapter.
        this.items = items;
        this.listener = listener;
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        try {
            Glide.with(context).load(items.get(position).getCategoryIcon()).into(viewHolder.icon);
            viewHolder.title.setText(items.get(position).getCategoryName());
            // The click target is the icon view alone.
            viewHolder.icon.setOnClickListener(new VideoStatusClickListener(this, position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This is an empty marker type, stored and handed on through the adapter.
     */
    public interface OnItemClickListener {}

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.text);
        }
    }
}
