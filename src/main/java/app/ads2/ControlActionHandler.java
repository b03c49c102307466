/*
 * Casts the target to VideoWebView and drives its controller from the map's keys. start, stop and
 * cancel are checked in that order, so only the first present key acts; values are ignored and
 * other keys do nothing.
 */
package app.ads2;

import java.util.Map;
import java.util.Set;

public final class ControlActionHandler implements AttributeHandler {
    @Override
    public final void handle(Object obj, Map map) {
        VideoWebView videoWebView = (VideoWebView) obj;
        Set keySet = map.keySet();
        if (keySet.contains("start")) {
            videoWebView.getController().start();
        } else if (keySet.contains("stop")) {
            videoWebView.getController().stop();
        } else if (keySet.contains("cancel")) {
            videoWebView.getController().cancel();
        }
    }
}
