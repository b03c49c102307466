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
        // The view is sized to the video, and the export is set up for that size.
        VideoEditorActivity.accessInitViews(activity, activity.videoWidth, activity.videoHeight);
    }
}
