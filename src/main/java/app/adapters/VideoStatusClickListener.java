/*
 * Handles a tap on a category row: makes it the adapter's selected index, redraws the list so the
 * highlight moves, and asks the main activity to request templates for the tapped category.
 */
package app.adapters;

import android.view.View;

import app.editor.data.Category;
import app.editor.listener.ActionCallback;

import heart.ly.activity.VideoStatusMainActivity;

public class VideoStatusClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final int position;
    public VideoStatusClickListener(ItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position; // Change selection
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.notifyDataSetChanged();

        ItemListAdapter.OnItemClickListener listener = adapter.listener;
        Category item = adapter.items.get(position);
        // The adapter's listener must be an ActionCallback to reach its activity, else the cast
        // throws.
        VideoStatusMainActivity.accessRequestTemplates((((ActionCallback) listener).activity), item);
    }
}
