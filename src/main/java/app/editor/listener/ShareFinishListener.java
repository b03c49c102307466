package app.editor.listener;

import heart.ly.activity.ShareActivity;
import heart.ly.activity.VideoStatusMainActivity;

/**
 * Completion listener for ShareActivity.
 * Opens VideoStatusMainActivity and finishes ShareActivity together with its affinity.
 */
public class ShareFinishListener implements callbacks.OnCompleteListener<Void> {

    public final ShareActivity activity;

    public ShareFinishListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(callbacks.Task<Void> task) {
        activity.openActivity(VideoStatusMainActivity.class);
        activity.finishAffinity();
        activity.finish();
    }
}
