package dbcore;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every listener registration, so that registrations left behind can be found and removed.
 */
public class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();

    public final List<ValueListener> registrations = new ArrayList<>();

    public synchronized void dispatch(ValueListener registration) {
        registrations.add(registration);
    }
}
