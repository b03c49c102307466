/*
 * Starts editor playback once the Lottie composition has loaded. It sets and plays the animation,
 * starts the overlay view when there is one, plays the audio file, and closes the progress dialog.
 */
package app.editor.listener;

import com.airbnb.lottie.OnCompositionLoadedListener;

import com.airbnb.lottie.LottieComposition;

import android.annotation.SuppressLint;

import heart.ly.activity.VideoEditorActivity;

public class LottieCompositionListener implements OnCompositionLoadedListener {

    public final VideoEditorActivity activity;

    @Override
    @SuppressLint("RestrictedApi")
    public void onCompositionLoaded(LottieComposition composition) {
        // A null composition leaves everything untouched, and the progress dialog then stays open.
        if (composition != null) {
            try {
                // Composition is set before playback starts; audio starts at 0, and the dialog
                // closes last, or in the catch block if an exception is thrown.
                activity.mLottieView.setComposition(composition);
                activity.mLottieView.playAnimation();
                if (activity.hasOverlay) {
                    activity.giftView.start();
                }
                VideoEditorActivity.accessPlayMusic(activity, VideoEditorActivity.getAudioFile(activity), 0);
                activity.progressDialog.dismiss();
            } catch (Exception e) {
                // Whatever step threw, the later steps are skipped, but the dialog is still
                // dismissed.
                e.printStackTrace();
                activity.progressDialog.dismiss();
            }
        }
    }

    public LottieCompositionListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
