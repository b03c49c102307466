package app.ads2;

import java.util.Map;

/**
 * Implementation of {@link AdRequester} backed by a map of {@link AdLoader2} keyed by id. The
 * index passed to {@link #request(int, String)} is ignored.
 */
public final class AdLoaderMap<AdT> implements AdRequester<AdT> {
  public final Map<String, AdLoader2<AdT>> map;

  public AdLoaderMap(Map<String, AdLoader2<AdT>> map) {
    this.map = map;
  }

  @Override
  public final AdLoader2<AdT> request(int index, String id) {
    return map.get(id);
  }
}
