package app.editor.listener;

import android.annotation.SuppressLint;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectLottieListener implements B.implements__2 {

    public final PlayEffectActivity activity;

    public PlayEffectLottieListener(PlayEffectActivity playEffectActivity) {
        this.activity = playEffectActivity;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void do__5(B.void__2 lottieComposition) {
        // A null composition is ignored, and the progress dialog stays up.
        if (lottieComposition != null) {
            // The dialog closes only after the composition, overlay and audio start succeed. Any
            // error is logged and leaves the dialog showing.
            try {
                this.activity.mLottieView.setComposition(lottieComposition);
                this.activity.mLottieView.try__3();
                if (this.activity.hasOverlay) {
                    this.activity.giftView.start();
                }
                PlayEffectActivity.playAudio(this.activity, PlayEffectActivity.getAudioTrack(this.activity), 0);
                this.activity.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
