/*
 * Click handler for a confirmation dialog that closes the dialog, deletes the editor's working
 * directory and then finishes the editor activity.
 */
package app.editor.listener;

import android.app.Dialog;
import android.view.View;

import heart.ly.activity.VideoEditorActivity;

public class ConfirmDismissListener implements View.OnClickListener {
    public final VideoEditorActivity activity;
    public final Dialog dialog;

    public ConfirmDismissListener(VideoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Any failure while deleting is only printed, so the activity still finishes.
        try {
            activity.deleteRecursive(VideoEditorActivity.getWorkDir(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finish();
    }
}
