/*
 * Collects debug message strings in a synchronized list, so logMessage can be called from several
 * threads. Each message joins a request id, a retry count and a timestamp with dots, followed by
 * an optional detail. The enabled flag is read once from a global flag in the constructor and does
 * not change afterwards.
 */
package app.ads2;

import app.text.Strings;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugLogger {
    public final AppServices.Cache cache;
    public final EventBundleStore bundleStore;
    public final MessageStore config;
    public final boolean enabled;
    /**
     * Each add is synchronized on the list, but code that iterates the list must hold the list's
     * lock itself.
     */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    public DebugLogger(AppServices.Cache cache, MessageStore configManager, EventBundleStore eventBundleStore) {
        this.cache = cache;
        this.config = configManager;
        this.enabled = ((Boolean) Globals.instance.importCache.getValue(Flags.DEBUG_LOG_ENABLED)).booleanValue();
        this.bundleStore = eventBundleStore;
    }

    public final void logMessage(String requestId, int retryCount, long timestamp, String detail) {
        StringBuilder stringBuilder = new StringBuilder(Strings.Helpers.lengthOffset(requestId, 33));
        // For request id "r1", retry 2 and timestamp 500, the builder produces "r1.2.500".
        stringBuilder.append(requestId);
        stringBuilder.append(".");
        stringBuilder.append(retryCount);
        stringBuilder.append(".");
        stringBuilder.append(timestamp);

        String message = stringBuilder.toString();

        // A null or empty detail leaves the message unchanged. Otherwise the message, a dot and
        // the detail are passed to concat to produce the final message.
        if (!TextUtils.isEmpty(detail)) {
            message = Strings.Helpers.concat(Strings.Helpers.lengthOffset(detail, Strings.Helpers.lengthOffset(message, 1)), message, ".", detail);
        }

        this.messages.add(message);
    }
}
