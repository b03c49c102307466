/*
 * Click listener that only dismisses the dialog passed in. The constructor's activity argument is
 * not stored.
 */
package app.editor.listener;

import android.app.Dialog;
import android.view.View;

import heart.ly.activity.VideoEditorActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogListener(VideoEditorActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
