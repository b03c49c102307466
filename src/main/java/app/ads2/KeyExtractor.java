/*
 * Dispatcher subclass that keys each object by the key field of the ResultData it is cast to. Any
 * other type passed in throws ClassCastException.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class KeyExtractor extends KeyedDispatcher {
  @Override
  public final String extractKey(Object o) {
    String id = ((ResultData) o).key;
    return id;
  }

  public KeyExtractor(Scheduler scheduler, ScheduledExecutorService executor, EventDispatcher7 dispatcher) {
    super(scheduler, executor, dispatcher);
  }
}
