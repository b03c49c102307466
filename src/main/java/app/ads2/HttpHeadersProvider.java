/*
 * Data source that exposes request headers as a map from header name to a list of values.
 */
package app.ads2;

import java.util.List;
import java.util.Map;

public interface HttpHeadersProvider extends DataSource {
  static boolean initialized = initialize();

  Map<String, List<String>> getRequestHeaders();

  static boolean initialize() {
    new Initializer();
    return true;
  }
}
