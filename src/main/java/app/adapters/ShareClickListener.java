/*
 * Opens ShareActivity for a tapped creation. It passes the creation's file path under
 * TrimKeys.outputVideoKey and a "backboolean" extra set to true.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.editor.constants.TrimKeys;
import heart.ly.activity.ShareActivity;

public class ShareClickListener implements View.OnClickListener {

    public final MyCreationAdapter adapter;
    public final int position;

    public ShareClickListener(MyCreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ShareActivity.class);
        // The list is read at click time, so the position captured at bind must still index the
        // same creation.
        intent.putExtra(TrimKeys.outputVideoKey, adapter.creations.get(position).getFilePath());
        intent.putExtra("backboolean", true);
        adapter.context.startActivity(intent);
    }
}
