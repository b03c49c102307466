/*
 * Lets PlayEffectActivity pass a ResultCallback where one is required while reacting to no start,
 * result or finish.
 */
package app.editor.listener;

import app.ui2.ResultCallback;

import heart.ly.activity.PlayEffectActivity;

import app.render.RenderTarget;

/**
 * Result callback for PlayEffectActivity that ignores all events.
 */
public class PlayEffectStubListener implements ResultCallback {

    /**
     * The activity argument is dropped.
     */
    public PlayEffectStubListener(PlayEffectActivity activity) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(int code, int value, RenderTarget target) {
    }

    @Override
    public void onFinish() {
    }
}
