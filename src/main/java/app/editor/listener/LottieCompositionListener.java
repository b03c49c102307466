package app.editor.listener;

import android.annotation.SuppressLint;

import heart.ly.activity.VideoEditorActivity;

public class LottieCompositionListener implements B.implements__2 {

    public final VideoEditorActivity activity;

    @Override
    @SuppressLint("RestrictedApi")
    public void do__5(B.void__2 composition) {
        // A null composition leaves the progress dialog showing.
        if (composition != null) {
            try {
                // Composition is set before playback starts; audio starts at 0, and the dialog
                // closes last, so any exception leaves it open.
                activity.mLottieView.setComposition(composition);
                activity.mLottieView.try__3();
                if (activity.hasOverlay) {
                    activity.giftView.start();
                }
                VideoEditorActivity.playAudio(activity, VideoEditorActivity.getOutputFile(activity), 0);
                activity.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LottieCompositionListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
