/*
 * Runs when Lottie has parsed a composition. It starts the animation, the overlay when hasOverlay
 * is set, and the audio from position 0, then closes the progress dialog.
 */
package app.editor.listener;

import com.airbnb.lottie.OnCompositionLoadedListener;

import com.airbnb.lottie.LottieComposition;

import android.annotation.SuppressLint;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectLottieListener implements OnCompositionLoadedListener {

    public final PlayEffectActivity activity;

    public PlayEffectLottieListener(PlayEffectActivity playEffectActivity) {
        this.activity = playEffectActivity;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onCompositionLoaded(LottieComposition lottieComposition) {
        // A null composition changes nothing, and the progress dialog stays open.
        if (lottieComposition != null) {
            // The dialog closes after the composition, overlay and audio start, or in the catch
            // block if an exception is thrown.
            try {
                this.activity.mLottieView.setComposition(lottieComposition);
                this.activity.mLottieView.playAnimation();
                if (this.activity.hasOverlay) {
                    this.activity.giftView.start();
                }
                PlayEffectActivity.playAudio(this.activity, PlayEffectActivity.getAudioTrack(this.activity), 0);
                this.activity.progressDialog.dismiss();
            } catch (Exception e) {
                // The dialog is still dismissed on failure, even though some of the playback may
                // already have started.
                e.printStackTrace();
                this.activity.progressDialog.dismiss();
            }
        }
    }
}
