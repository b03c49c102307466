/*
 * Handler that reacts to transcoding result codes. On cancel or failure it shuts down the ffmpeg
 * loader and closes the progress dialog. On success it closes the dialog and moves on to sharing
 * the output file.
 */
package app.editor.listener;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorMessageHandler extends Handler {

    public final VideoEditorActivity activity;

    public VideoEditorMessageHandler(VideoEditorActivity videoEditorActivity) {
        this.activity = videoEditorActivity;
    }

    // -1 means the transcode was cancelled or failed, 0 that it finished.
    @Override
    public void handleMessage(Message message) {
        if (message.what == -1) {
            Log.i("ffmpeg4android", "Got cancel message, calling fexit");
            // exit runs before the dialog check, so the loader is shut down even if closing the
            // dialog throws.
            activity.ffmpegLoader.exit(activity.getApplicationContext());
            try {
                // isShowing is checked so dismiss isn't called on a dialog that is already gone.
                if (activity.transcodingDialog != null && activity.transcodingDialog.isShowing()) {
                    activity.transcodingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (message.what == 0) {
            // This branch has no try, so an exception from dismiss or shareVideo leaves
            // handleMessage.
            if (activity.transcodingDialog != null && activity.transcodingDialog.isShowing()) {
                activity.transcodingDialog.dismiss();
            }
            VideoEditorActivity.accessShareVideo(activity, VideoEditorActivity.getOutputPath(activity));
        }
    }
}
