package app.editor.listener;

import heart.ly.activity.ShareActivity;
import heart.ly.activity.VideoStatusMainActivity;

/**
 * Completion listener for ShareActivity.
 * Opens VideoStatusMainActivity and finishes ShareActivity together with its affinity.
 */
public class ShareFinishListener implements md.do__2<Void> {

    public final ShareActivity activity;

    public ShareFinishListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void do__5(md.const__2<Void> task) {
        activity.openActivity(VideoStatusMainActivity.class);
        activity.finishAffinity();
        activity.finish();
    }
}
