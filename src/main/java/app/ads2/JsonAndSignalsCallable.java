/*
 * Combines the results of a JSON future and a signals future into one JsonWithMeta.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/** Callable that creates a JsonWithMeta with the given futures. */
public final class JsonAndSignalsCallable implements Callable {
  public final ListenableFuture jsonFuture;
  public final ListenableFuture signalsFuture;

  public JsonAndSignalsCallable(ListenableFuture jsonFuture, ListenableFuture signalsFuture) {
    this.jsonFuture = jsonFuture;
    this.signalsFuture = signalsFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    return new JsonWithMeta((JSONObject) jsonFuture.get(), (ContextInfo) signalsFuture.get());
  }
}
