/*
 * Collects timed markers for one request and, on finish, writes them to the debug log as a total
 * duration followed by each marker's gap from the one before.
 */
package app.ads2;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The request queue's debug log: each request's markers with their times. */
public final class RequestLog {
    public static final String TAG = "Volley";

    private RequestLog() {
    }

    /** The markers of one request; finish writes them with the time between them. */
    public static final class EventLog {
        /**
         * Read once when the class loads, so later changes to the log level are not seen.
         */
        public static final boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

        private final List<Object[]> markers = new ArrayList<>();
        private boolean finished;

        public synchronized void add(String name, long threadId) {
            if (finished) {
                throw new IllegalStateException("Marker added to finished log");
            }
            markers.add(new Object[] {name, threadId, SystemClock.elapsedRealtime()});
        }

        public synchronized void finish(String header) {
            finished = true;
            if (markers.isEmpty()) {
                return;
            }
            // Times come from elapsedRealtime; with markers at 100, 130 and 180 ms the header line
            // shows 80 ms and the markers show +0, +30 and +50.
            long first = (Long) markers.get(0)[2];
            long previous = first;
            Log.d(TAG, String.format(Locale.US, "(%-4d ms) %s", (Long) markers.get(markers.size() - 1)[2] - first, header));
            for (Object[] marker : markers) {
                long time = (Long) marker[2];
                Log.d(TAG, String.format(Locale.US, "(+%-4d) [%2d] %s", time - previous, (Long) marker[1], marker[0]));
                previous = time;
            }
        }
    }
}
