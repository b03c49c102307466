/*
 * Save callback that reloads the effect in PlayEffectActivity with false as the flag once the
 * image save finishes, whether it succeeded or not.
 */
package app.editor.listener;

import app.editor.util.ImageSaveTask;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectBooleanListener implements ImageSaveTask.OnSaveListener {

    public final PlayEffectActivity activity;

    @Override
    public void onSaved(boolean success) {
        PlayEffectActivity.loadEffect(activity, false);
    }

    public PlayEffectBooleanListener(PlayEffectActivity activity) {
        this.activity = activity;
    }

}
