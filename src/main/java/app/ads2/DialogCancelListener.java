package app.ads2;

import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

/** Handles the cancellation of a dialog. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost host;
    public final String tag;
    public final Context context;

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogHost host = this.host;
        String tag = this.tag;
        Context context = this.context;

        host.tracker.remove(tag);

        // Log the analytics only if an event source was set on the host.
        if (host.eventSource != null) {
            Map<String, String> dialogClickMap = new HashMap<String, String>();
            dialogClickMap.put("dialog_action", "dismiss");
            AnalyticsLogger.logEvent(context, host.eventSource, host.tracker, tag, "dialog_click", dialogClickMap);
        }
    }

    /**
     * @param host    The {@link DialogHost} whose tracker is updated on cancel.
     * @param tag     The tag of the dialog.
     * @param context The {@link Context} for the caller.
     */
    public DialogCancelListener(DialogHost host, String tag, Context context) {
        this.host = host;
        this.tag = tag;
        this.context = context;
    }
}
