/*
 * Item-click listener for ItemListAdapter that keeps, in a final field, the main activity it was
 * created with.
 */
package app.editor.listener;

import app.adapters.ItemListAdapter;

import heart.ly.activity.VideoStatusMainActivity;

public class ActionCallback implements ItemListAdapter.OnItemClickListener {
    public final VideoStatusMainActivity activity;

    public ActionCallback(VideoStatusMainActivity activity) {
        this.activity = activity;
    }
}
