/*
 * Records timed events and key/value parameters for one ad action, and renders them as compact
 * strings. Callers create a root node with createEvent and attach labelled child nodes with
 * addEvent. flush turns each child into "label.duration", where the duration is measured from its
 * parent node, then empties the event list. Parameters are merged per key by a strategy from the
 * runtime preferences, and getParams combines them with a parent tracker's parameters. All event
 * and parameter access shares one lock.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class EventTracker {

    /**
     * Every LinkedNode created by addEvent is appended here; flush drains the list completely.
     */
    public final List<LinkedNode> events = new LinkedList<LinkedNode>();
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    public final Object lock = new Object();
    /**
     * Set to true in the constructor whatever arguments are passed.
     */
    public final boolean enabled;

    public EventTracker parent;

    public EventTracker(boolean test, String routeId, String value) {
        enabled = true;
        // These two entries are put in first, so with the LinkedHashMap they come first in
        // iteration order.
        params.put("action", routeId);
        params.put("ad_format", value);
    }

    public final LinkedNode createEvent(long timestamp) {
        // The returned node has no label and no parent, so flush never emits it directly; it
        // serves only as the start time for its children.
        return enabled ? new LinkedNode(timestamp, null, null) : null;
    }

    public final void setParent(EventTracker parent) {
        synchronized (lock) {
            this.parent = parent;
        }
    }

    /**
     * Each label becomes its own node with the same timestamp and parent. A call with no labels
     * adds nothing, and the method returns true in every case.
     */
    public final boolean addEvent(LinkedNode parentNode, long timestamp, String... labels) {
        synchronized (lock) {
            for (String label : labels) {
                events.add(new LinkedNode(timestamp, label, parentNode));
            }
            return true;
        }
    }

    /**
     * The call is ignored when the tracker is disabled, when the value is null or empty, or when
     * no preferences are loaded.
     */
    public final void addParam(String key, String value) {
        if (!enabled || TextUtils.isEmpty(value)) {
            return;
        }
        StrategyConfig config = AdRuntime.ServiceLocator.instance.preferences.getPreferences();
        if (config == null) {
            return;
        }
        synchronized (lock) {
            StringStrategy strategy = config.strategies.get(key);
            if (strategy == null) {
                strategy = StringStrategy.DEFAULT;
            }
            // The strategy receives the previous value for the key, which is null on first use,
            // together with the new value; its output replaces the stored entry.
            params.put(key, strategy.combine(params.get(key), value));
        }
    }

    /**
     * Returns this tracker's own map when there is no config or no parent. Otherwise it merges
     * this map with the parent's parameters, gathered recursively while this tracker's lock is
     * still held.
     */
    public final Map<String, String> getParams() {
        synchronized (lock) {
            StrategyConfig config = AdRuntime.ServiceLocator.instance.preferences.getPreferences();
            if (config == null || parent == null) {
                return params;
            }
            return config.combine(params, parent.getParams());
        }
    }

    public final FlushResult flush() {
        // The logging flag is read once at the start, so one flush either builds the grouped
        // timing string or skips it completely.
        boolean dumpEvents = Globals.instance.flags.get(Flags.loggingFlag);
        StringBuilder eventBuilder = new StringBuilder();
        Map<Long, StringBuilder> eventDetails = new HashMap<Long, StringBuilder>();
        StringBuilder timingBuilder = new StringBuilder();
        FlushResult result;
        synchronized (lock) {
            for (LinkedNode node : events) {
                long timestamp = node.timestamp;
                String label = node.label;
                LinkedNode parent = node.previous;
                // Root nodes and nodes whose timestamp is not positive are skipped and produce no
                // output.
                if (parent == null || timestamp <= 0) {
                    continue;
                }
                // Example: a node labelled "load" at 150 whose parent is at 100 appends "load.50,"
                // to the event string.
                long duration = timestamp - parent.timestamp;
                eventBuilder.append(label).append('.').append(duration).append(',');
                if (dumpEvents) {
                    // Labels are grouped by their parent's timestamp and joined with '+'. For
                    // example, "a" and "b" under the same parent give "a+b".
                    if (!eventDetails.containsKey(parent.timestamp)) {
                        eventDetails.put(parent.timestamp, new StringBuilder(label));
                    } else {
                        eventDetails.get(parent.timestamp).append('+').append(label);
                    }
                }
            }
            // Clearing inside the lock means each recorded event is reported by only one flush.
            events.clear();
            String extraEvents = TextUtils.isEmpty(null) ? null : "";
            if (!TextUtils.isEmpty(extraEvents)) {
                eventBuilder.append(extraEvents);
            } else if (eventBuilder.length() > 0) {
                // This removes the trailing comma, so "load.50,render.20," becomes
                // "load.50,render.20".
                eventBuilder.setLength(eventBuilder.length() - 1);
            }
            String timings = null;
            if (dumpEvents) {
                for (Map.Entry<Long, StringBuilder> entry : eventDetails.entrySet()) {
                    timingBuilder.append(entry.getValue()).append('.');
                    Long timestamp = entry.getKey();
                    long beforeNow = ((AppServices.DefaultCache) AdRuntime.ServiceLocator.instance.uriResolver).now();
                    // Each group's parent timestamp is shifted by the cache's now() minus its
                    // nowMillis(), and both values are read from the same cache.
                    timingBuilder.append(beforeNow + timestamp - ((AppServices.DefaultCache) AdRuntime.ServiceLocator.instance.uriResolver).nowMillis()).append(',');
                }
                if (timingBuilder.length() > 0) {
                    timingBuilder.setLength(timingBuilder.length() - 1);
                }
                timings = timingBuilder.toString();
            }
            // The timing string stays null whenever the logging flag was off.
            result = new FlushResult(eventBuilder.toString(), timings);
        }
        return result;
    }
}
