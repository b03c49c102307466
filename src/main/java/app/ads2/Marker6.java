/*
 * Declares an asynchronous call that collects a string map from a context and a set of ad ids.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface Marker6 {
    ListenableFuture<Map<String, String>> collectSignals(Context context, Set<String> adIds);
}
