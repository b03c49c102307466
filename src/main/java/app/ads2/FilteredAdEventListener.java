package app.ads2;

import java.util.Map;

public final class FilteredAdEventListener implements Logger5 {
    public Map<AdEventType, TriggerConfig> entries;
    public ClientSession sink;

    public FilteredAdEventListener(ClientSession sink, Map<AdEventType, TriggerConfig> entries) {
        super();
        this.entries = entries;
        this.sink = sink;
    }

    @Override
    public final void logDebug(AdEventType eventType, String message) {
    }

    @Override
    public final void logWarning(AdEventType eventType, String message) {
        if (this.entries.containsKey(eventType)) {
            this.sink.report(this.entries.get(eventType).second);
        }
    }

    @Override
    public final void logInfo(AdEventType eventType, String message) {
        if (this.entries.containsKey(eventType)) {
            this.sink.report(this.entries.get(eventType).first);
        }
    }

    @Override
    public final void logError(AdEventType eventType, String message, Throwable error) {
        if (this.entries.containsKey(eventType)) {
            this.sink.report(this.entries.get(eventType).third);
        }
    }
}
