/*
 * Supplies a new TriggerConfig on each get call, pairing the will-build, did-build and
 * failed-to-build URL request events.
 */
package app.ads2;

public final class RequestUrlsProvider implements Factory {
  @Override
  public final Object get() {
    TriggerConfig config = new TriggerConfig(
        AdEventType.REQUEST_WILL_BUILD_URL,
        AdEventType.REQUEST_DID_BUILD_URL,
        AdEventType.REQUEST_FAILED_TO_BUILD_URL);
    AppServices.Utils.checkNotNull(config,
      "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
