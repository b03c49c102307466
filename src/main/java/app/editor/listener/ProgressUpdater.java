/*
 * Runnable that writes one progress value, followed by a percent sign, into both the start and end
 * time labels of the editor.
 */
package app.editor.listener;

import heart.ly.activity.VideoEditorActivity;

public class ProgressUpdater implements Runnable {
    public final VideoEditorActivity activity;
    public final float progress;

    public ProgressUpdater(VideoEditorActivity activity, float progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Float concatenation keeps the decimal, so a progress of 42 shows as 42.0%.
        VideoEditorActivity.getTimeStartText(activity).setText(this.progress + "%");
        VideoEditorActivity.getTimeEndText(activity).setText(this.progress + "%");
    }
}
