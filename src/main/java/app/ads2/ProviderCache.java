/*
 * Holds process-wide cache instances of extensions keyed by object identity and index.
 */
package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProviderCache {
  public static final ProviderCache emptyInstance = new ProviderCache(true);
  public static volatile ProviderCache instance;
  public static volatile ProviderCache fallbackInstance;

  public final Map<CacheKey, LiteMessage.Extension<?, ?>> entries;

  /**
   * Double-checked lazy init: the volatile field is read outside the lock and again inside, so
   * concurrent callers all get the same emptyInstance.
   */
  public static ProviderCache getInstance() {
    ProviderCache cache = instance;
    if (cache == null) {
      synchronized (ProviderCache.class) {
        cache = instance;
        if (cache == null) {
          instance = cache = emptyInstance;
        }
      }
    }
    return cache;
  }

  /**
   * The fallback is loaded once through ProviderLoader under the class lock.
   */
  public static ProviderCache getFallbackInstance() {
    ProviderCache cache = fallbackInstance;
    if (cache != null) {
      return cache;
    }
    synchronized(ProviderCache.class) {
      if (fallbackInstance != null) {
        return fallbackInstance;
      }
      cache = ProviderLoader.load(ProviderCache.class);
      fallbackInstance = cache;
      return cache;
    }
  }

  public ProviderCache() {
    this.entries = new HashMap<>();
  }

  public ProviderCache(boolean empty) {
    // Immutable empty map, so emptyInstance can be shared but holds nothing.
    this.entries = Collections.emptyMap();
  }

  static final class CacheKey {

    public final Object reference;
    public final int index;

    @Override
    public final boolean equals(Object obj) {
      if (!(obj instanceof CacheKey)) {
        return false;
      }

      CacheKey other = (CacheKey) obj;
      // Reference equality, not equals(), so two equal but distinct objects give different keys.
      return this.reference == other.reference &&
             this.index == other.index;
    }

    @Override
    public final int hashCode() {
      // Built from the identity hash to agree with the identity check in equals; for example,
      // identity hash 2 and index 3 give 2*65535+3=131073, with int overflow wrapping.
      return System.identityHashCode(reference)*0xffff + index;
    }

    public CacheKey(Object reference, int index) {
      this.reference = reference;
      this.index = index;
    }
  }
}
