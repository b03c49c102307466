/*
 * Runnable that holds one transcoding status string and, when run, maps it to an empty message on
 * the editor activity's handler.
 */
package app.editor.listener;

import heart.ly.activity.VideoEditorActivity;

public class TranscodingStatusRunnable implements Runnable {

    public final VideoEditorActivity activity;
    /**
     * Status text to compare. It must be non-null, because run calls equals on it.
     */
    public final String status;

    public TranscodingStatusRunnable(VideoEditorActivity videoEditorActivity, String status) {
        this.activity = videoEditorActivity;
        this.status = status;
    }

    // Message -1 reports a failed or stopped transcode, 0 a finished one.
    @Override
    public void run() {
        // Matches are exact string comparisons, so any other status text sends nothing.
        if (status.equals("Transcoding Status: Failed")) {
            try {
                // A failing handler lookup or send is printed rather than thrown out of run.
                VideoEditorActivity.getHandler(activity).sendEmptyMessage(-1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (status.equals("Transcoding Status: Stopped")) {
            try {
                VideoEditorActivity.getHandler(activity).sendEmptyMessage(-1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (status.equals("Transcoding Status: Finished OK")) {
            try {
                VideoEditorActivity.getHandler(activity).sendEmptyMessage(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
