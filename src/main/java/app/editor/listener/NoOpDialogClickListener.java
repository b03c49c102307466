package app.editor.listener;

import android.content.DialogInterface;

import heart.ly.activity.VideoEditorActivity;

/**
 * Click listener for VideoEditorActivity dialogs that does nothing.
 */
public class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public NoOpDialogClickListener(VideoEditorActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
