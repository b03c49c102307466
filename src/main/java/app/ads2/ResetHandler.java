package app.ads2;

import java.util.Map;

/** The /videoMeta gmsg: tells the ad's view whether its video is shown ("visible") and for how long ("duration", ms). */
public final class ResetHandler implements AttributeHandler<AdViewHost> {
    @Override
    public void handle(AdViewHost host, Map<String, String> params) {
        long duration = 0;
        try {
            duration = Long.parseLong(params.get("duration"));
        } catch (NumberFormatException e) {
            Services.Logger2.warn("Could not parse the video duration.");
        }
        host.notifyVisibility("1".equals(params.get("visible")), duration);
    }
}
