/*
 * Holds the settings used to start measurement, copied from an optional AppConfig: identifiers,
 * session timeout and data-collection flags, plus the application context and install time.
 */
package app.analytics;

import app.config2.Settings;

import android.content.Context;
import android.os.Bundle;

import ParcelUtil.ParcelWriter;

import app.config2.AppConfig;

public final class MeasurementSettings {
  public final Context appContext;
  public Long installTime;
  public AppConfig config;
  public Settings sdkConfig;
  public String packageName;

  public String appInstanceId;

  public String firebaseInstanceId;

  public long sessionTimeout;

  public boolean dataCollectionEnabled = true;

  public Boolean dataCollectionDefault;

  public MeasurementSettings(Context context, AppConfig config, Long installTime) {
    ParcelWriter.checkNotNull(context);
    // Keeps the application context rather than the passed one, so this object does not hold on to
    // a shorter-lived context.
    this.appContext = context.getApplicationContext();
    ParcelWriter.checkNotNull(appContext);
    this.installTime = installTime;
    // With a null config every copied field keeps its default: dataCollectionEnabled true, the
    // others null or zero.
    if (config != null) {
      this.config = config;
      // sdkConfig is set only when the config is also a Settings, and is null otherwise.
      this.sdkConfig = config instanceof Settings ? (Settings) config : null;
      packageName = config.packageName;
      appInstanceId = config.appInstanceId;
      firebaseInstanceId = config.firebaseInstanceId;
      dataCollectionEnabled = config.dataCollectionEnabled;

      sessionTimeout = config.sessionTimeout;

      Bundle extras = config.extras;
      // Without extras, dataCollectionDefault stays null; with extras it becomes true when the key
      // is missing.
      if (extras == null) {
        return;
      }

      dataCollectionDefault = extras.getBoolean("dataCollectionDefaultEnabled", true);
    }
  }
}
