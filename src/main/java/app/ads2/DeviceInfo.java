/*
 * Takes a snapshot of device state for ad requests: audio, telephony, battery, locale, installed
 * handlers, store versions and screen metrics. The first constructor queries everything live from
 * a Context. The second takes fresh audio, telephony and battery readings but copies the other
 * fields out of a RequestParams. toSnapshot packs the current fields back into a RequestParams, so
 * a snapshot can be rebuilt later through the second constructor. The gather methods are public
 * and can be called again to refresh their group of fields.
 */
package app.ads2;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class DeviceInfo {
  public final boolean isAdbEnabled;

  public boolean hasMapsHandler;
  public boolean hasBrowser;
  public boolean isTablet;
  public boolean isPowerSaving;

  // Audio related attributes
  public int audioMode;
  public int ringerMode;
  public int voiceCallVolume;
  public int musicVolume;
  public boolean musicActive;
  public boolean speakerphoneOn;

  // Carrier specific attributes.
  public String networkOperator;
  public int networkType;
  public int phoneType;
  public int activeNetworkType;
  public int activeNetworkDetailedState;
  public boolean activeNetworkMetered;

  // Battery and charger info
  public double batteryLevel;
  public boolean charging;

  public String country;
  public String language;
  public String marketVersion;
  public String playStoreVersion;

  // Build info
  public String buildFingerprint;
  public String deviceName;

  public float density;
  public int screenWidth;
  public int screenHeight;

  public boolean isTestDevice;

  /**
   * Collects the device information available from the given context.
   */
  public DeviceInfo(Context context) {
    // The three gather calls run first and fill the audio, telephony and battery fields.
    // buildFingerprint, deviceName and isTestDevice are never set here, so they keep their default
    // null or false values.
    PackageManager packageManager = context.getPackageManager();

    gatherAudioInfo(context);
    gatherTelephonyInfo(context);
    gatherBatteryInfo(context);

    Locale locale = Locale.getDefault();
    // These two fields are true when some activity resolves a VIEW intent for the URI. A resolve
    // failure returns null, so it counts as no handler.
    hasMapsHandler = resolveIntent(packageManager, "geo:0,0?q=donuts") != null;
    hasBrowser = resolveIntent(packageManager, "http://www.google.com") != null;
    country = locale.getCountry();
    isTablet = Flags.FlagsHolder.adSizeUtils.isTablet();
    isAdbEnabled = SystemUtils.ParcelWriter.isAdbEnabled(context);
    isPowerSaving = SystemUtils.ParcelWriter.isPowerSaving(context);
    language = locale.getLanguage();
    ResolveInfo marketResolveInfo =
        resolveIntent(packageManager, "market://details?id=com.google.android.gms.ads");
    // marketVersion is versionCode, a dot, then package name. For example, versionCode 83 and
    // package "a.b" give "83.a.b". It stays null if nothing resolves, the package info is null, or
    // the package is not found.
    marketVersion = null;
    if (marketResolveInfo != null && marketResolveInfo.activityInfo != null) {
      try {
        PackageInfo packageInfo = AccountProvider.instance.forContext(context).getPackageInfo(
            marketResolveInfo.activityInfo.packageName, 0);
        if (packageInfo != null) {
          marketVersion =
              packageInfo.versionCode + "." + marketResolveInfo.activityInfo.packageName;
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Ignore, leave market version null.
      }
    }
    // Any exception while reading the store package info leaves playStoreVersion null instead of
    // failing the constructor.
    try {
      PackageInfo pInfo = AccountProvider.instance.forContext(context).context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_META_DATA);
      if(pInfo==null){
        playStoreVersion = null;
      } else {
        playStoreVersion = pInfo.versionCode + "." + pInfo.packageName;
      }
    } catch (Exception ignored){
      playStoreVersion = null;
    }
    // Both early returns leave density, screenWidth and screenHeight at zero.
    Resources resources = context.getResources();
    if (resources == null) {
      return;
    }
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    if (displayMetrics == null) {
      return;
    }
    density = displayMetrics.density;
    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;
  }

  /**
   * Returns the activity that would handle a VIEW intent for the given URI string. Any Throwable
   * is reported under the tag "DeviceInfo.getResolveInfo", and the method then returns null.
   */
  public static ResolveInfo resolveIntent(PackageManager packageManager, String str) {
    try {
      return packageManager.resolveActivity(
          new Intent("android.intent.action.VIEW", Uri.parse(str)), 65536);
    } catch (Throwable th) {
      ReporterConfig config = Services.ServiceLocator.instance.preferences;
      Reporting.create(config.project, config.channel).report(th, "DeviceInfo.getResolveInfo");
      return null;
    }
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void gatherTelephonyInfo(Context context) {
    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    networkOperator = telephonyManager.getNetworkOperator();
    // The real network type is read only when isPlayServices is false or the flag is off.
    // Otherwise networkType is NETWORK_TYPE_UNKNOWN.
    int i = (!Common.Logger2.isPlayServices() || !Flags.FlagsHolder.flagStore.get(FlagKeys.networkTypeFlag).booleanValue())
        ? telephonyManager.getNetworkType()
        : TelephonyManager.NETWORK_TYPE_UNKNOWN;
    networkType = i;
    phoneType = telephonyManager.getPhoneType();
    // Without ACCESS_NETWORK_STATE these sentinels stay: type -2, state -1, not metered. With the
    // permission but no active network, the type becomes -1.
    activeNetworkType = -2;
    activeNetworkMetered = false;
    activeNetworkDetailedState = -1;
    if (Services.ServiceLocator.instance.logger.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      if (activeNetworkInfo != null) {
        activeNetworkType = activeNetworkInfo.getType();
        // The detailed state is stored as its enum ordinal, not as the enum.
        activeNetworkDetailedState = activeNetworkInfo.getDetailedState().ordinal();
      } else {
        activeNetworkType = -1;
      }
      activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
    }
  }

  /**
   * Reads six audio values. On success the return skips the fallback block. If the manager is null
   * or any call throws, the fallback block overwrites all six, including any read before the
   * throw.
   */
  public void gatherAudioInfo(Context context) {
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (audioManager != null) {
      try {
        audioMode = audioManager.getMode();
        musicActive = audioManager.isMusicActive();
        speakerphoneOn = audioManager.isSpeakerphoneOn();
        musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        ringerMode = audioManager.getRingerMode();
        voiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        return;
      } catch (Throwable th) {
        ReporterConfig config = Services.ServiceLocator.instance.preferences;
        Reporting.create(config.project, config.channel).report(th, "DeviceInfo.gatherAudioInfo");
      }
    }
    audioMode = AudioManager.MODE_INVALID;
    musicActive = false;
    speakerphoneOn = false;
    musicVolume = 0;
    ringerMode = AudioManager.RINGER_MODE_NORMAL;
    voiceCallVolume = 0;
  }

  /**
   * Restores the values of a snapshot, refreshing audio, telephony and battery info.
   */
  public DeviceInfo(Context context, RequestParams parts) {
    // Audio, telephony and battery values, including networkOperator, come from the live reads
    // here, not from parts. Build fields and the test-device flag are also read fresh.
    this.gatherAudioInfo(context);
    this.gatherTelephonyInfo(context);
    this.gatherBatteryInfo(context);
    buildFingerprint = Build.FINGERPRINT;
    deviceName = Build.DEVICE;
    int sdkVersion = Build.VERSION.SDK_INT;
    isTestDevice = TestDeviceDetector.detect(context);
    // Copies the remaining fields positionally from parts. The pairing of DeviceInfo fields to
    // RequestParams fields follows what this constructor assigns, not the names.
    hasMapsHandler = parts.mediationEnabled;
    hasBrowser = parts.testMode;
    country = parts.adUnitId;
    isTablet = parts.debugEnabled;
    isAdbEnabled = parts.autoRefresh;
    isPowerSaving = parts.premium;
    language = parts.userId;
    marketVersion = parts.sessionId;
    playStoreVersion = parts.contentUrl;
    density = parts.density;
    screenWidth = parts.orientation;
    screenHeight = parts.adType;
  }

  /**
   * Passes arguments by position, so this order must match the RequestParams constructor parameter
   * order.
   */
  public RequestParams toSnapshot() {
    return new RequestParams(audioMode, hasMapsHandler, hasBrowser, networkOperator, country, isTablet, isAdbEnabled, isPowerSaving, musicActive, speakerphoneOn, language, marketVersion, playStoreVersion, musicVolume, activeNetworkType, networkType, phoneType, ringerMode, voiceCallVolume, density, screenWidth, screenHeight, batteryLevel, charging, activeNetworkMetered, activeNetworkDetailedState, buildFingerprint, isTestDevice, deviceName);
  }

  /**
   * Registering a null receiver returns the current sticky battery intent, if there is one,
   * without keeping a registration.
   */
  public void gatherBatteryInfo(Context context) {
    Intent batteryIntent =
        context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (batteryIntent != null) {
      // valid status is one of -1, 1, 2, 3, 4, 5
      int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      // Float division of level by scale: level 45 and scale 100 give 0.45. When both extras are
      // missing, -1/-1 gives 1.0. Scale 0 with a positive level gives Infinity.
      batteryLevel = (float) level / (float) scale;
      charging =
          status == BatteryManager.BATTERY_STATUS_CHARGING
              || status == BatteryManager.BATTERY_STATUS_FULL;
    } else {
      // With no battery intent, batteryLevel is set to -1 as a sentinel.
      batteryLevel = -1;
      charging = false;
    }
  }

}
