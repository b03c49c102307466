/*
 * Logger that turns log calls into sink log entries, but only for event types present in the
 * entries map. Info logs send the entry's first value, warnings its second and errors its third.
 * Debug calls and unmapped types log nothing, and the message and throwable arguments are never
 * passed on.
 */
package app.ads2;

import java.util.Map;

public final class FilteredAdEventListener implements Logger5 {
    public Map<ResultData, TriggerConfig> entries;
    public ClientSession sink;

    public FilteredAdEventListener(ClientSession sink, Map<ResultData, TriggerConfig> entries) {
        super();
        this.entries = entries;
        this.sink = sink;
    }

    @Override
    public final void logDebug(ResultData eventType, String message) {
    }

    @Override
    public final void logWarning(ResultData eventType, String message) {
        if (this.entries.containsKey(eventType)) {
            this.sink.log(this.entries.get(eventType).second);
        }
    }

    @Override
    public final void logInfo(ResultData eventType, String message) {
        if (this.entries.containsKey(eventType)) {
            this.sink.log(this.entries.get(eventType).first);
        }
    }

    @Override
    public final void logError(ResultData eventType, String message, Throwable error) {
        if (this.entries.containsKey(eventType)) {
            this.sink.log(this.entries.get(eventType).third);
        }
    }
}
