/*
 * Component that exposes objects owned by a MeasurementManager through accessors, each forwarding
 * to that manager, and passes onStart and onStop on to the manager's config. The manager is handed
 * to the superclass constructor and then given to ParcelWriter.checkNotNull, so every accessor in
 * the class depends on that one shared manager.
 */
package app.analytics;

import ParcelUtil.ParcelWriter;

public class AppMeasurementComponent extends ComponentBase implements AppComponents {

  public AppMeasurementComponent(MeasurementManager measurementManager) {
    super(measurementManager);
    ParcelWriter.checkNotNull(measurementManager);
  }

  public AppMeasurementImpl getEventBus() {
    return measurementManager.getController();
  }

  /**
   * Returns the same object as getSettings, since both read getAppSettings.
   */
  public AppSettings getStorage3() {
    return measurementManager.getAppSettings();
  }

  public AppSettings getSettings() {
    return measurementManager.getAppSettings();
  }

  public AdIdInfoHolder getSuperProperties() {
    return measurementManager.getNetworkStore();
  }

  public SessionManager getShortLinks() {
    return measurementManager.getUploader();
  }

  @Override
  public void onStart() {
    measurementManager.getConfig().onStart();
  }

  @Override
  public void onStop() {
    measurementManager.getConfig().onStop();
  }

  public SessionComponent getVoidHandler() {
    return measurementManager.getActivityComponentOrThrow();
  }

  public Store getDoubleHandler() {
    return measurementManager.getLogger2();
  }

  public MetadataStore getConfigurator() {
    MeasurementManager manager = this.measurementManager;
    // The metadata store is passed to ensureInitialized before it is returned, so callers get it
    // only after that check has run.
    MeasurementManager.ensureInitialized(manager.metadataStore);
    return manager.metadataStore;
  }

  public void verifyStateAndThrow() {
    measurementManager.verifyState();
    // Always fails with a NullPointerException after the state check.
    throw null;
  }

}
