/*
 * Button handler for the update dialog. The primary button stores show=false and the notification
 * model's version code in the update_dialog preferences. The secondary button opens the
 * notification URL, and the tertiary button only closes the dialog.
 */
package app.editor.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.editor.util.MessageDialogFragment;

import heart.ly.MyApplication;

public class UpdateDialogListener2 implements MessageDialogFragment.DialogListener {

    public final MainActivityRemoteConfigHandler owner;

    @Override
    public void onPrimaryClick(Dialog dialog) {
        dialog.dismiss();
        // Stop showing the update prompt for the current version
        SharedPreferences.Editor editor = owner.activity.getSharedPreferences("update_dialog", Context.MODE_PRIVATE).edit();
        editor.putBoolean("show", false);
        editor.putInt("version", MyApplication.notificationModel.getVersion_code());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    @Override
    public void onSecondaryClick(Dialog dialog) {
        // The URL is opened before the dialog is dismissed; if no app can handle it, startActivity
        // throws and the dialog stays open.
        owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MyApplication.notificationModel.getUrl())));
        dialog.dismiss();
    }

    @Override
    public void onTertiaryClick(Dialog dialog) {
        dialog.dismiss();
    }

    public UpdateDialogListener2(MainActivityRemoteConfigHandler owner) {
        this.owner = owner;
    }

}
