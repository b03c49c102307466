/*
 * Handles a tap on a font row by making that row the adapter's selection, redrawing the list, and
 * passing the tapped font file to the editor activity, which shows its progress dialog and
 * switches to text-font mode first.
 */
package app.adapters;

import android.view.View;

import heart.ly.activity.VideoEditorActivity;

import app.editor.listener.VideoEditorCallbackTwo;

import java.io.File;

/// Listener for handling file click actions and notifying activity callback
public class FileClickListener implements View.OnClickListener {
    public final  FileListAdapter adapter;
    public final int position;
    public FileClickListener( FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(adapter.selectedPosition);
        // Rebinding every row is what clears the highlight color from the row that was selected
        // before.
        adapter.notifyDataSetChanged();

        FileListAdapter.FileSelectionListener callback = adapter.listener;
        File file = adapter.files.get(position);
        ((VideoEditorCallbackTwo) callback).activity.progressDialog.show();
        // The adapter's listener must be a VideoEditorCallbackTwo to reach its activity, otherwise
        // these casts throw a ClassCastException.
        VideoEditorActivity.setTextFontMode(((VideoEditorCallbackTwo) callback).activity, true);
        VideoEditorActivity.accessApplyFont(((VideoEditorCallbackTwo) callback).activity, file);
    }
}
