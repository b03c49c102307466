/*
 * Provider that returns a new TriggerConfig on each get, built from the three request events for
 * GMS signals: will update, did update and failed to update.
 */
package app.ads2;

import app.ads2.Pba;

public final class ConstantProvider implements Pba {

  @Override
  public final Object get() {
    TriggerConfig config = new TriggerConfig(AdEventType.REQUEST_WILL_UPDATE_GMS_SIGNALS,
        AdEventType.REQUEST_DID_UPDATE_GMS_SIGNALS,
        AdEventType.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);
    AppServices.logger.checkNotNull(config,
        "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

}
