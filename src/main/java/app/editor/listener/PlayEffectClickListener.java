/*
 * Click handler that forwards every click to PlayEffectActivity.toggleAction, the same action the
 * effect screen's touch listener fires when a finger lifts.
 */
package app.editor.listener;

import android.view.View;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectClickListener implements View.OnClickListener {

    public final PlayEffectActivity activity;

    @Override
    public void onClick(View v) {
        PlayEffectActivity.toggleAction(activity);
    }

    public PlayEffectClickListener(PlayEffectActivity activity) {
        this.activity = activity;
    }

}
