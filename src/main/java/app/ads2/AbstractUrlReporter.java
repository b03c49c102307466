/*
 * Builds report URLs by adding query parameters to a base server URL and, when this reporter is
 * enabled, sends each one through the executor as a Beacon. Whether it is enabled is decided once,
 * in the constructor.
 */
package app.ads2;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class AbstractUrlReporter {
  public final Map<String, String> params = new HashMap<>();
  public final boolean enabled;
  /**
   * Read once for each instance when the object is built, so a later change to the config does not
   * affect this reporter.
   */
  public final String baseUrl = CsiConfig.csiServerUrl.get();
  public final Executor executor;
  public final Cache callback;

  /** Decides once whether reports are sent: a flag may force it, else a random sample against the reporting ratio. */
  public AbstractUrlReporter(Executor executor, Cache callback) {
    this.executor = executor;
    this.callback = callback;
    if (Globals.instance.importCache.get(Flags.firstFlag)) {
      enabled = Globals.instance.importCache.get(Flags.secondFlag);
    } else {
      // nextFloat returns a value in [0, 1). With a ratio of 0.1, about one reporter in ten is
      // enabled, and any ratio of 1 or more enables all of them.
      enabled = Globals.instance.random.nextFloat() <= CsiConfig.csiReportingRatio.get();
    }
  }

  public void send(
      Map<String, String> params) {
    String url = buildUrl(params);
    if (enabled) {
      executor.execute(new Beacon(this, url));
    }
    // The URL is recorded even when reporting is disabled and nothing was sent.
    AdsUtil.ParcelUtils.record(url);
  }

  /**
   * Each entry is appended to the base URL's existing query in HashMap iteration order, which is
   * not defined.
   */
  public String buildUrl(Map<String, String> extra) {
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    for (Map.Entry<String, String> entry : extra.entrySet()) {
      builder.appendQueryParameter(entry.getKey(), entry.getValue());
    }
    return builder.build().toString();
  }
}
