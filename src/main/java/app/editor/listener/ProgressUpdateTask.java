/*
 * Pushes a progress thread's percentage to the video editor, shifted by the progress the activity
 * has already saved.
 */
package app.editor.listener;

import heart.ly.activity.VideoEditorActivity;

public class ProgressUpdateTask implements Runnable {
    public final VideoEditorProgressThread owner;

    public ProgressUpdateTask(VideoEditorProgressThread thread) {
        owner = thread;
    }

    @Override
    public void run() {
        // Skips the update while the activity has no progress bar.
        if (VideoEditorActivity.getProgressBar(owner.activity) != null) {
            VideoEditorActivity activity = owner.activity;
            float offset = VideoEditorActivity.getSavedProgress(activity);
            // The sum is truncated to int, e.g. 40 plus 12.7 gives 52.
            activity.updateProgress((int) (owner.progressPercent + offset), false);
        }
    }
}
