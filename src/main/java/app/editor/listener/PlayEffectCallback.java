/*
 * Launch callback for a downloaded effect. launchPlayer unzips the archive at path/name, closes
 * the progress dialog and opens PlayEffectActivity from the main activity's context.
 */
package app.editor.listener;

import android.app.ProgressDialog;
import android.content.Intent;

import app.download.LaunchCallback;
import app.editor.constants.TrimKeys;
import app.editor.util.AppUtils;
import heart.ly.activity.PlayEffectActivity;
import heart.ly.activity.VideoStatusMainActivity;

public class PlayEffectCallback implements LaunchCallback {
    public final VideoStatusMainActivity activity;
    public final String path;
    public final String name;
    public final ProgressDialog dialog;

    public PlayEffectCallback(VideoStatusMainActivity activity, String path, String name, ProgressDialog dialog) {
        this.activity = activity;
        this.path = path;
        this.name = name;
        this.dialog = dialog;
    }

    public void launchPlayer() {
        // Unzips path/name to TrimKeys.templateName before the player starts. The dialog is
        // dismissed only if it is still showing.
        AppUtils.unzip(this.path + "/" + this.name, TrimKeys.templateName);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The player is started only after the unzip call returns, so the template is extracted
        // before PlayEffectActivity is created.
        activity.startActivity(new Intent(activity.context, PlayEffectActivity.class));
    }
}
