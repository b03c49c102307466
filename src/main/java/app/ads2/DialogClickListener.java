/*
 * Dialog button handler that records the stored name on the host's recorder and, when the host has
 * event info, logs a dialog_click analytics event.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogHost host;
    public final String name;
    public final Context context;

    public DialogClickListener(DialogHost host, String name, Context context) {
        this.host = host;
        this.name = name;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogHost host = this.host;
        String name = this.name;
        Context context = this.context;
        host.recorder.record(name);
        // The action is reported as dismiss whichever button was pressed; without event info only
        // the recorder sees the click.
        if (host.eventInfo != null) {
            Map<String, String> map = new HashMap<>();
            map.put("dialog_action", "dismiss");
            AnalyticsLogger.logEvent(context, host.eventInfo, host.recorder, name, "dialog_click", map);
        }
    }
}
