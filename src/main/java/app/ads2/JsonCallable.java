package app.ads2;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonCallable implements Callable {
  public final ContextualLoader owner;

  public JsonCallable(ContextualLoader owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    // Signals are read when call runs, not at construction.
    JSONObject signals = owner.source.getSignals(owner.context);
    return new CacheStateWriter(signals);
  }
}
