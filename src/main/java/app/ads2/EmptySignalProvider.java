/*
 * Signal provider that ignores the context and the ad ids and returns an already completed future
 * holding an empty map, so callers never wait on it.
 */
package app.ads2;

import android.content.Context;

import app.ads2.AppServices.Utils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptySignalProvider implements Marker6 {
  @Override
  public final ListenableFuture<Map<String, String>> collectSignals(
      Context context,
      Set<String> adIds
  ) {
    return Utils.immediateFuture(Collections.emptyMap());
  }
}
