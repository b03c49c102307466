package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad session's event log: it collects the events that the ad's parts log and the updates
 * (signal batches, screen facts) that go with them, in order, until they are taken. The upload
 * to the logging service ({@link ClientKeys}, the log it belongs to) is not rebuilt: nothing is
 * sent, the entries stay here.
 */
public final class ClientSession {
    public final ClientKeys store;
    public final List<Object> entries = new ArrayList<>();

    public ClientSession() {
        this(null);
    }

    public ClientSession(ClientKeys store) {
        this.store = store;
    }

    public synchronized void log(AdEventType eventType) {
        entries.add(eventType);
    }

    public synchronized void update(Object change) {
        entries.add(change);
    }
}
