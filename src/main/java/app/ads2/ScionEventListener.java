/*
 * Handles an event message. If the locator's id provider reports that it is enabled for the
 * context, it reads eventName and eventId from the parameters. It then picks one of three id
 * provider calls by the event name, or logs an unsupported-name message when none applies.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;

public final class ScionEventListener implements AttributeHandler<Object> {
    public final Context context;

    public ScionEventListener(Context context) {
        this.context = context;
    }

    @Override
    public void handle(Object obj, Map<String, String> params) {
        // Returns before reading any parameter when disabled.
        if (!Executors2.ServiceLocator.instance.idProvider.isEnabled(context)) {
            return;
        }

        String name = params.get("eventName");
        String info = params.get("eventId");

        // Event names are matched by hash code first, then by value.
        int eventType = -1;
        int hashCode = name.hashCode();
        if (hashCode != 94399) {
            if (hashCode != 94401) {
                if (hashCode == 94407 && name.equals("")) {
                    eventType = 1;
                }
            } else if (name.equals("")) {
                eventType = 0;
            }
        } else if (name.equals("")) {
            eventType = 2;
        }

        // Case 0 sends, 1 tracks and 2 logs, each passing eventId as the info argument.
        switch (eventType) {
            case 0:
                Executors2.ServiceLocator.instance.idProvider.sendEvent(context, info);
                break;
            case 1:
                Executors2.ServiceLocator.instance.idProvider.trackEvent(context, info);
                break;
            case 2:
                Executors2.ServiceLocator.instance.idProvider.logEvent(context, "", info, null);
                break;
            default:
                AppServices.Logger2.log("logScionEvent gmsg contained unsupported eventName");
                break;
        }

    }
}
