/*
 * Full-screen notice that shows either an update prompt or a download offer, chosen by the boolean
 * extra getNotificationType. The title, button text and subtitle visibility all follow that
 * choice. The message body is taken from MyApplication.notificationModel when it is set, and the
 * button's listener receives the same flag.
 */
package heart.ly.activity;

import app.editor.listener.NotificationLinkClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import heart.ly.MyApplication;
import heart.ly.R;
import heart.ly.model.NotificationModel;

import base.PermissionBaseActivity;

public class NotificationActivity extends PermissionBaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      // Full screen, set before super.onCreate and setContentView.
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } catch (Exception e) {
      e.printStackTrace();
    } 
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notification);
    int visibility = View.VISIBLE;
    // When the extra is absent it defaults to false, so the screen shows the download-app variant.
    boolean isUpdateNotificationType = getIntent().getBooleanExtra("getNotificationType", false);
    TextView dialog_msg = findViewById(R.id.notice_message);
    TextView tvPermissionTitle = findViewById(R.id.notice_title);
    TextView tvPermissionSubtitle = findViewById(R.id.notice_subtitle);
    TextView btnPermissionAllow = findViewById(R.id.notice_button);
    if (isUpdateNotificationType) {
      tvPermissionTitle.setText("Important Update Avalible");
      btnPermissionAllow.setText("Update Now");
      // Update notifications hide the subtitle
      visibility = View.GONE;
    } else {
      tvPermissionTitle.setText("Important Notification");
      btnPermissionAllow.setText("Download New App");
    } 
    tvPermissionSubtitle.setVisibility(visibility);
    NotificationModel temp = MyApplication.notificationModel;
    // When no model is set, the message view keeps whatever text the layout gives it.
    if (temp != null)
      dialog_msg.setText(temp.getMessage()); 
    // The listener gets the flag, so one listener class serves both the update and the download
    // button.
    btnPermissionAllow.setOnClickListener(new NotificationLinkClickListener(this, isUpdateNotificationType));
  }
}
