package app.editor.listener;

import android.view.MotionEvent;
import android.view.View;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectTouchListener implements View.OnTouchListener {

    public final PlayEffectActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            PlayEffectActivity.toggleAction(activity);
        }
        // Every event is consumed, so each phase of a touch, down, move and up, is
        // delivered here; only the up event calls toggleAction.
        return true;
    }

    public PlayEffectTouchListener(PlayEffectActivity activity) {
        this.activity = activity;
    }

}
