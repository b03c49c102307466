/*
 * Button handler for a message dialog held by MainActivityRemoteConfigHandler. It uses the version
 * code and URL from MyApplication.notificationModel.
 */
package app.editor.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.editor.util.MessageDialogFragment;
import heart.ly.MyApplication;

public class UpdateDialogListener implements MessageDialogFragment.DialogListener {
    public final MainActivityRemoteConfigHandler owner;

    public UpdateDialogListener(MainActivityRemoteConfigHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onPrimaryClick(Dialog dialog) {
        dialog.dismiss();
        // The primary button stores show=false and the current version code in the update_dialog
        // preferences. apply writes them in the background.
        SharedPreferences.Editor edit = this.owner.activity.getSharedPreferences("update_dialog", Context.MODE_PRIVATE).edit();
        edit.putBoolean("show", false);
        edit.putInt("version", MyApplication.notificationModel.getVersion_code());
        edit.apply();
    }

    @Override
    public void onSecondaryClick(Dialog dialog) {
        // The secondary button opens the model's URL with an ACTION_VIEW intent and leaves the
        // preferences unchanged.
        this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MyApplication.notificationModel.getUrl())));
        dialog.dismiss();
    }

    @Override
    public void onTertiaryClick(Dialog dialog) {
        dialog.dismiss();
    }
}
