/*
 * Animation listener that restarts the audio every time the Lottie animation repeats, so the sound
 * starts over with each loop. The other animation events are ignored.
 */
package app.editor.listener;

import android.animation.Animator;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorAnimatorListener implements Animator.AnimatorListener {

    public final VideoEditorActivity activity;

    @Override
    public void onAnimationRepeat(Animator animation) {
        // The restart is skipped unless both the player and the view exist.
        if (activity.mediaPlayer != null && activity.mLottieView != null) {
            activity.mediaPlayer.stop();
            // The same audio file is used either way; hasMusic only picks the start offset,
            // musicStart or 0.
            VideoEditorActivity.accessPlayMusic(activity, activity.hasMusic ? VideoEditorActivity.getAudioFile(activity) : VideoEditorActivity.getAudioFile(activity), activity.hasMusic ? activity.musicStart : 0);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    public VideoEditorAnimatorListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
