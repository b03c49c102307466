/*
 * Media scanner completion callback whose onScanCompleted ignores the scanned path and URI. The
 * dialog listener passed in isn't stored.
 */
package app.editor.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanCompletionListener(FileDeleteDialogListener fileDeleteDialogListener) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
