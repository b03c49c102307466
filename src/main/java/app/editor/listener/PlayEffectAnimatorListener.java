/*
 * Animator listener that restarts the effect's audio each time the Lottie animation repeats, so
 * sound begins again with every loop.
 */
package app.editor.listener;

import android.animation.Animator;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectAnimatorListener implements Animator.AnimatorListener {

    public final PlayEffectActivity activity;

    public PlayEffectAnimatorListener(PlayEffectActivity playEffectActivity) {
        this.activity = playEffectActivity;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Each repeat needs both the player and the Lottie view. It stops the current playback and
        // calls playAudio again with the same track. The third argument is activity.state once
        // isLoaded is true, and 0 before that.
        if (this.activity.mediaPlayer != null && this.activity.mLottieView != null) {
            this.activity.mediaPlayer.stop();
            if (this.activity.isLoaded) {
                PlayEffectActivity.playAudio(this.activity, PlayEffectActivity.getAudioTrack(this.activity), this.activity.state);
            } else {
                PlayEffectActivity.playAudio(this.activity, PlayEffectActivity.getAudioTrack(this.activity), 0);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
