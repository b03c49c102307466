/*
 * Background thread that calls VideoEditorActivity.accessRunFfmpeg with the given path arguments
 * off the calling thread. Exceptions are only logged.
 */
package app.editor.listener;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorCopyThread extends Thread {

    public final VideoEditorActivity activity;
    public final String[] paths;

    @Override
    public void run() {
        try {
            VideoEditorActivity.accessRunFfmpeg(activity, paths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoEditorCopyThread(VideoEditorActivity activity, String[] paths) {
        this.activity = activity;
        this.paths = paths;
    }

}
