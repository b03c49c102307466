package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects string parameters and either dispatches them on the host's
 * executor or builds them into a URL.
 */
public final class ParamBuilder {
  public final MapConfig host;

  public final Map<String, String> params;

  public ParamBuilder(MapConfig gb) {
    this.host = gb;
    // This map lets parameters be added while a dispatched task reads them on the executor. It
    // rejects null keys and null values.
    this.params = new ConcurrentHashMap<>();
  }

  public final ParamBuilder withGqi(StringHolder clock) {
    // A repeated call overwrites the earlier "gqi". A null clock value throws
    // NullPointerException.
    this.params.put("gqi", clock.value);
    return this;
  }

  public final void dispatch() {
    this.host.executor.execute(new DeferredRunnable(this));
  }

  public final String build() {
    return this.host.config.buildUrl(this.params);
  }
}
