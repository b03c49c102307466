/*
 * Background thread that polls transcoding progress from the log path every 300 ms. It posts UI
 * updates until a poll returns exactly 100 or an exception occurs.
 */
package app.editor.listener;

import progress.Request;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorProgressThread extends Thread {

    public final VideoEditorActivity activity;
    public Request progressPoller;
    public Float progressPercent;

    public VideoEditorProgressThread(VideoEditorActivity videoEditorActivity) {
        activity = videoEditorActivity;
        progressPoller = new Request(activity.transcodeLogPath);
        progressPercent = -1.0f;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(300);
                // The Lottie duration in milliseconds is passed as whole seconds, so 15500 ms
                // becomes 15.
                progressPercent = progressPoller.poll((int) (activity.mLottieView.getDuration() / 1000), VideoEditorActivity.getWorkDir(activity));
                // Results of 0 and of 100 or more post no update. Only exactly 100 ends the loop,
                // so a value above 100 keeps it polling.
                if (progressPercent.floatValue() == 0.0f || progressPercent.floatValue() >= 100.0f) {
                    if (progressPercent.floatValue() == 100.0f) {
                        progressPoller.finish();
                        return;
                    }
                } else {
                    activity.runOnUiThread(new ProgressUpdateTask(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
