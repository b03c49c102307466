/*
 * Forwards click, touch and JSON requests from a motion-event sink to an AdViewContract listener.
 * A click is reported against the stored container only when the listener's impression-view map
 * has a non-null entry for one of the tracking keys. Touches are passed through without any check,
 * and the JSON comes straight from the listener's extras.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class TrackedClickHandler implements MotionEventSink {

    public final AdViewAttacher handler;

    public final AdViewContract listener;

    public final ViewGroup container;

    /**
     * Reports a click on the container if any of the tracked keys has a registered view.
     */
    @Override
    public final void reset() {
        AdViewAttacher handler = this.handler;
        AdViewContract listener = this.listener;
        String[] keys = TrackingKeys.keys;
        Map<String, WeakReference<View>> impViews = listener.getImpressionViews();
        boolean hasImpressions = false;
        // A null map counts as having no impressions, so no click is sent.
        if (impViews != null) {
            for (String k : keys) {
                // This only checks that a WeakReference is present, not whether its view is still
                // alive, so a cleared reference still counts.
                if (impViews.get(k) != null) {
                    hasImpressions = true;
                    break;
                }
            }
        }
        if (hasImpressions) {
            this.listener.onClick(this.container);
        }
    }

    public TrackedClickHandler(AdViewAttacher handler, AdViewContract listener, ViewGroup container) {
        this.handler = handler;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public final void onMotionEvent(MotionEvent event) {
        // The listener receives null as the touched view.
        this.listener.onTouch(null, event);
    }

    @Override
    public final JSONObject buildJson() {
        return this.listener.getExtras();
    }

}
