/*
 * Dialog button handler that deletes the shared file and asks the media scanner to rescan its path
 * so the media store drops its entry. It then closes the dialog and finishes the share screen.
 */
package app.editor.listener;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import heart.ly.activity.ShareActivity;

import java.io.File;

public class FileDeleteDialogListener implements DialogInterface.OnClickListener {

    public final ShareActivity activity;
    public final File target;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.delete();

        // The scan runs after the delete, so it finds the path gone.
        MediaScannerConnection.scanFile(activity.context,
                new String[]{target.getAbsolutePath()},
                null,
                new MediaScanCompletionListener(this)
        );
        dialog.dismiss();
        activity.finish();
    }

    public FileDeleteDialogListener(ShareActivity activity, File target) {
        this.activity = activity;
        this.target = target;
    }

}
