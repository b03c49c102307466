package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The timings of a request's tasks and labels, by name ({@link TaskTimingListener}). */
public final class TimingReport {
    public final Map<String, String> values = new ConcurrentHashMap<>();
}
