package app.ads2;

import org.json.JSONObject;

/** Creates an {@link InterstitialHolder} for the named adapter class, or null if it is unknown. */
public final class JsonEntryParser implements AdapterFactory<AdapterInfo, AdInfo> {
  public final RtbAdapterRegistry store;

  public JsonEntryParser(RtbAdapterRegistry store) {
    this.store = store;
  }

  @Override
  public final InterstitialHolder<AdapterInfo, AdInfo> create(
      String adapterClassName, JSONObject unusedJson) {
    // The JSON argument is ignored. Only the registry lookup by class name decides the result.
    AdapterInfo adapterInfo = this.store.getAdapter(adapterClassName);
    if (adapterInfo == null) {
      return null;
    }
    // Each holder gets a new AdInfo.
    return new InterstitialHolder<>(adapterInfo, new AdInfo(), adapterClassName);
  }
}
