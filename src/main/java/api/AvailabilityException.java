/*
 * Holds the result of each API that could not be made available, keyed by its API key, and builds
 * one message from them all.
 */
package api;

import java.util.Map;

import androidx.collection.ArrayMap;

import api.core.ApiKey;
import app.core2.ApiMessage;

/** Some of the APIs asked for are not available: the result of each. */
public class AvailabilityException extends Exception {
    public final ArrayMap<ApiKey<?>, ApiMessage> results;

    public AvailabilityException(ArrayMap<ApiKey<?>, ApiMessage> results) {
        this.results = results;
    }

    @Override
    public String getMessage() {
        StringBuilder message = new StringBuilder();
        for (Map.Entry<ApiKey<?>, ApiMessage> entry : results.entrySet()) {
            if (message.length() > 0) {
                message.append("; ");
            }
            ApiKey<?> key = entry.getKey();
            // Each entry reads "name: result", and entries are joined by "; ", so two give "a: r1;
            // b: r2". A key with no client shows "?", and an empty map gives an empty message.
            message.append(key.client != null ? key.client.name : "?").append(": ").append(entry.getValue());
        }
        return message.toString();
    }
}
