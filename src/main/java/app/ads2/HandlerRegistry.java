/*
 * A Handlers.HandlerMap whose constructor takes a map of string-keyed entries.
 */
package app.ads2;

import java.util.Map;

public final class HandlerRegistry implements Handlers.HandlerMap {
    public HandlerRegistry(Map<String, Handlers.Entry> map) {
    }
}
