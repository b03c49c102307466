/*
 * Provider that returns a new, empty HashMap on each get() call, so no two callers share a map.
 */
package app.ads2;

import java.util.HashMap;

public final class HashMapFactory implements Provider2 {
  public HashMapFactory() {}

  @Override
  public final Object get() {
    HashMap<Object, Object> map = new HashMap<>();
    Services.Logger2.checkNotNull(
        map, "Cannot return null from a non-@Nullable @Provides method");
    return (HashMap) map;
  }
}
