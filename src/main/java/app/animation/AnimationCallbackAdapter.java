/*
 * Forwards animator lifecycle events to an AnimationCallback: a start event calls its start() and
 * an end event calls its end(), while cancel and repeat keep the adapter's empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallback callback;

    public AnimationCallbackAdapter(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.callback.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.callback.end();
    }
}
