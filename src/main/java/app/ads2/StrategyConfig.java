package app.ads2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How an event tracker's parameters combine: the strategy that each key uses, read when a value
 * is added and when a tracker's parameters are merged with its parent's. A key with no strategy
 * uses StringStrategy.DEFAULT. It also stores the gmsgs that no handler took (SubstringRunnable),
 * which nothing reads yet.
 */
public final class StrategyConfig {
    public final Map<String, StringStrategy> strategies = new HashMap<>();
    public final Set<String> stored = ConcurrentHashMap.newKeySet();

    public final void store(String gmsg) {
        stored.add(gmsg);
    }

    /** The parent's values, each combined with the child's value of the same key. */
    public final Map<String, String> combine(Map<String, String> params, Map<String, String> parentParams) {
        Map<String, String> result = new LinkedHashMap<>(parentParams);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            StringStrategy strategy = strategies.get(entry.getKey());
            if (strategy == null) {
                strategy = StringStrategy.DEFAULT;
            }
            result.put(entry.getKey(), strategy.combine(result.get(entry.getKey()), entry.getValue()));
        }
        return result;
    }
}
