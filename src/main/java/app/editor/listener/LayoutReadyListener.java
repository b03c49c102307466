package app.editor.listener;

import android.view.ViewTreeObserver;

import heart.ly.activity.VideoEditorActivity;

public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoEditorActivity activity;

    public LayoutReadyListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this runs only once. Otherwise the size change below would trigger it
        // again on the next layout pass.
        activity.mLottieView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.mLottieView.getLayoutParams().width = activity.videoWidth;
        activity.mLottieView.getLayoutParams().height = activity.videoHeight;
        VideoEditorActivity.setViewWidth(activity, activity.videoWidth);
        VideoEditorActivity.setViewHeight(activity, activity.videoHeight);
        // The view is sized to the video, and the sizes are stored and then read back to resize
        // the Lottie view.
        VideoEditorActivity.resizeLottieView(activity, VideoEditorActivity.getViewWidth(activity), VideoEditorActivity.getViewHeight(activity));
    }
}
