/*
 * Failure callback that returns to VideoStatusMainActivity. It opens that screen, then
 * finishAffinity closes this activity and the ones below it in the task.
 */
package app.editor.listener;

import heart.ly.activity.ShareActivity;
import heart.ly.activity.VideoStatusMainActivity;

public class ShareFailureHandler implements callbacks.OnFailureListener {

    public final ShareActivity activity;

    @Override
    public void onFailure(Exception e) {
        activity.openActivity(VideoStatusMainActivity.class);
        activity.finishAffinity();
        activity.finish();
    }

    public ShareFailureHandler(ShareActivity activity) {
        this.activity = activity;
    }

}
