/*
 * Click handler that opens the URL from the app-wide notification model through an ACTION_VIEW
 * intent.
 */
package app.editor.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import heart.ly.MyApplication;
import heart.ly.activity.NotificationActivity;

public class NotificationLinkClickListener implements View.OnClickListener {

    public final boolean useDefaultLink;
    public final NotificationActivity activity;

    @Override
    public void onClick(View v) {
        // Either value of useDefaultLink opens the same notification URL.
        if (useDefaultLink) {
            // startActivity throws ActivityNotFoundException if no installed app can view the URL.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MyApplication.notificationModel.getUrl())));
        } else {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MyApplication.notificationModel.getUrl())));
        }
    }

    public NotificationLinkClickListener(NotificationActivity activity, boolean useDefaultLink) {
        this.activity = activity;
        this.useDefaultLink = useDefaultLink;
    }

}
