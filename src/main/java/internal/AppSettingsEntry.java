package internal;

/** The app settings as last fetched: their JSON and when they were fetched. */
public final class AppSettingsEntry {
    public final String json;
    public final long lastUpdateMs;

    public AppSettingsEntry(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
