/*
 * Tag implementation whose onProgress ignores every percent value. The activity argument is not
 * kept.
 */
package app.editor.listener;

import app.colorpicker.Tag;
import heart.ly.activity.VideoEditorActivity;

public class NoOpProgressListener implements Tag {
    public NoOpProgressListener(VideoEditorActivity activity) {
    }

    public void onProgress(int percent) {
        // do nothing
    }
}
