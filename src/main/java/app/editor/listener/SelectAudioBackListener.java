/*
 * Back-button handler for SelectAudioActivity. It runs the activity's normal back handling and
 * then calls finish explicitly, so the screen closes even if onBackPressed is overridden to stay.
 */
package app.editor.listener;

import android.view.View;

import heart.ly.activity.SelectAudioActivity;

public class SelectAudioBackListener implements View.OnClickListener {

    public final SelectAudioActivity activity;

    public SelectAudioBackListener(SelectAudioActivity selectAudioActivity) {
        this.activity = selectAudioActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
