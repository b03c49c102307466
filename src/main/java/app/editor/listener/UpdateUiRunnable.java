/*
 * Runnable that creates a new video file, stores its path as the editor's output path, hides the
 * progress indicator and starts the export to that path.
 */
package app.editor.listener;

import app.editor.util.AppUtils;
import heart.ly.activity.VideoEditorActivity;

public class UpdateUiRunnable implements Runnable {
    public final VideoEditorActivity activity;

    public UpdateUiRunnable(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoEditorActivity.setOutputPath(activity,
                String.valueOf(AppUtils.createVideoFile(VideoEditorActivity.getContext(this.activity)))
        );
        VideoEditorActivity.hideProgress(activity);
        // Reads the path back from the activity, so the export uses the value just stored.
        VideoEditorActivity.accessExportVideo(activity, VideoEditorActivity.getOutputPath(activity));
    }
}
