/*
 * Routes a tap on a ColorPickerAdapter row to the editor: row 0 opens the color picker dialog and
 * any other row applies its swatch as the text color. Then it moves the adapter's selection to the
 * tapped row.
 */
package app.adapters;

import android.view.View;

import app.editor.listener.VideoEditorCallbackOne;
import heart.ly.activity.VideoEditorActivity;

public class ColorClickListener implements View.OnClickListener {

    public final ColorPickerAdapter adapter;
    public final int position;

    public ColorClickListener(ColorPickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            int color = 0;

            // position 0 is the picker entry, the others map to colors shifted by one
            if (position != 0) {
                color = adapter.colors.get(position-1);
            }

            // The adapter's listener must be a VideoEditorCallbackOne or this cast throws
            // ClassCastException, because its activity field is the target of both static calls.
            VideoEditorCallbackOne callback = (VideoEditorCallbackOne) adapter.listener;
            if (position == 0) {
                VideoEditorActivity.showColorPicker(callback.activity);
            } else {
                VideoEditorActivity.setTextColor(callback.activity, color);
            }
        }

        // The selection is recorded even when no listener is set. The full refresh is what hides
        // the mark on the previously selected row, since only the new row is notified by position.
        adapter.notifyItemChanged(adapter.selectedPosition = position);
        adapter.notifyDataSetChanged();
    }
}
