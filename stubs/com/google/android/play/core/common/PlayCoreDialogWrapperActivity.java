// Stand-in for Play Core's PlayCoreDialogWrapperActivity (the Play Core library is not served):
// shows a flow that another app hands over as a PendingIntent, and reports its result back.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    public static final String EXTRA_INTENT = "confirmation_intent";
    public static final String EXTRA_RECEIVER = "result_receiver";

    public ResultReceiver receiver;

    /** Makes sure this activity is enabled, so that a flow can be shown through it. */
    public static void enable(Context context) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context.getPackageName(), PlayCoreDialogWrapperActivity.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = getIntent().getParcelableExtra(EXTRA_RECEIVER);
        PendingIntent flow = getIntent().getParcelableExtra(EXTRA_INTENT);
        if (savedInstanceState != null) {
            return;
        }
        try {
            startIntentSenderForResult(flow.getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            report(RESULT_CANCELED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        report(resultCode);
    }

    public void report(int resultCode) {
        if (receiver != null) {
            receiver.send(resultCode, new Bundle());
        }
        finish();
    }
}
