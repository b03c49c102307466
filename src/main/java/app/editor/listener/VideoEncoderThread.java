/*
 * Background thread that renders the editor's Lottie animation frame by frame into a video/avc
 * encoder. It reports each frame number to the live editor instance, then drains, stops and
 * releases the encoder, its input surface and the muxer. It posts a UI update once the frame
 * counter has passed the last frame.
 */
package app.editor.listener;

import app.animation2.LottieFrameController;
import app.animation2.VideoEncoder;
import heart.ly.activity.VideoEditorActivity;

public class VideoEncoderThread extends Thread {
    public final VideoEditorActivity activity;

    public VideoEncoderThread(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses a 4000000 bit/s bitrate with the activity's frame rate and video size, and writes
        // to the activity's video file.
        VideoEncoder recorder = new VideoEncoder("video/avc", 4000000, 5, this.activity.frameRate, this.activity.videoWidth, this.activity.videoHeight, VideoEditorActivity.getVideoFile(this.activity));
        LottieFrameController frameCreator = this.activity.frameController;

        // Encode frames until the last one has been written
        while (frameCreator.currentFrame <= frameCreator.totalFrames) {
            // Reads the static instance on each pass and skips the progress update while it is
            // null.
            VideoEditorActivity instance = VideoEditorActivity.instance;
            if (instance != null) {
                instance.updateProgress(frameCreator.currentFrame, true);
            }
            // The loop ends only once currentFrame exceeds totalFrames, so the frame source must
            // advance currentFrame on every pass.
            recorder.encodeFrame(frameCreator.attachTo(this.activity));
        }
        // Drains pending encoder output before the encoder is stopped and the muxer is closed.
        recorder.drainEncoder(true);
        recorder.videoEncoder.stop();
        recorder.videoEncoder.release();
        recorder.inputSurface.release();
        recorder.muxer.stop();
        recorder.muxer.release();
        if (frameCreator.currentFrame > frameCreator.totalFrames) {
            VideoEditorActivity.accessPostUiUpdate(activity);
        }
    }

}
