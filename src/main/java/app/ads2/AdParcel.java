/*
 * Holds the many values of one ad exchange as final fields set by a single constructor and writes
 * them to an Android Parcel as a tagged-field record. writeToParcel opens a header with
 * ParcelUtils.writeHeader and writes each field under its own numeric id through ParcelUtils. It
 * then closes the record with finishObjectHeader on the returned start offset, so every field
 * write has to sit between those two calls. Two URL lists are normalised to non-null read-only
 * views in the constructor, and the error-code list is written element by element because it may
 * be null.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdParcel extends ParcelableBase {
  /**
   * The Parcelable.Creator the Android framework looks up by this exact field name to rebuild
   * instances from a Parcel; it must read the same ids and types that writeToParcel writes below.
   */
  public static final Parcelable.Creator<AdParcel> CREATOR = new RequestParcelCreator();

  public final Bundle extras;
  public final int versionCode;
  public final ApplicationInfo applicationInfo;
  public final AdRequestParcel request;
  public final AdSize response;
  public final PackageInfo packageInfo;
  public final String contentUrl;
  public final String sessionId;
  public final Bundle serverParams;
  public final Bundle customTargeting;
  /**
   * impressionUrls, experimentIds and keywords are stored exactly as passed, so they may be null
   * and remain the caller's own list objects.
   */
  public final List<String> impressionUrls;
  /**
   * Never null after construction: a null argument becomes an empty list, otherwise an
   * unmodifiable view of the caller's list, which still shows any later changes the caller makes
   * to that list.
   */
  public final List<String> errorUrls;
  public final boolean isTestMode;
  public final int timeout;
  public final int refreshInterval;
  public final float density;
  public final String adUnitId;
  public final String adapterClassName;
  public final long timestamp;
  public final String nonce;
  public final int loadFlags;
  public final SdkVersion adSize;
  public final String appId;
  /**
   * Normalised the same way as errorUrls, so it is never null once the constructor returns.
   */
  public final List<String> trackingUrls;
  public final String clickUrl;
  public final VideoConfig videoConfig;
  public final long expiration;
  public final String body;
  public final float scale;
  public final int orientation;
  public final int layoutType;
  public final boolean allowSkip;
  public final boolean autoPlay;
  public final String title;
  public final boolean isRewarded;
  public final String rewardType;
  public final boolean hasVideo;
  public final int rewardAmount;
  public final Bundle mediationExtras;
  public final String rewardCurrency;
  public final ParcelableInt rewardInfo;
  public final boolean isOptional;
  public final Bundle localExtras;
  public final String signature;
  public final String adNetworkName;
  public final String adNetworkClass;
  public final boolean isCustomEvent;
  /**
   * May be null; writeToParcel then writes nothing at all under id 53 rather than an empty list.
   */
  public final List<Integer> errorCodes;
  public final String requestId;
  public final List<String> experimentIds;
  public final int maxAdsPerRequest;
  public final boolean isPersonalized;
  public final boolean isLocationEnabled;
  public final boolean isTestDevice;
  public final ArrayList<String> keywords;
  public final String label;
  public final AdParcelable trackingInfo;
  public final String debugInfo;
  public final Bundle metadata;

  /**
   * Assigns every argument to the field of the same name without checks, altering only errorUrls
   * and trackingUrls. The parameter order differs from the field declaration order, so callers
   * must match this parameter list position by position.
   */
  public AdParcel(
          int versionCode,
          Bundle extras,
          AdRequestParcel request,
          AdSize response,
          String adUnitId,
          ApplicationInfo applicationInfo,
          PackageInfo packageInfo,
          String contentUrl,
          String appId,
          String sessionId,
          SdkVersion adSize,
          Bundle serverParams,
          int loadFlags,
          List<String> impressionUrls,
          Bundle customTargeting,
          boolean isTestMode,
          int timeout,
          int refreshInterval,
          float density,
          String adapterClassName,
          long timestamp,
          String nonce,
          List<String> trackingUrls,
          String clickUrl,
          VideoConfig videoConfig,
          List<String> errorUrls,
          long expiration,
          String body,
          float scale,
          boolean isRewarded,
          int orientation,
          int layoutType,
          boolean allowSkip,
          boolean autoPlay,
          String title,
          String rewardType,
          boolean hasVideo,
          int rewardAmount,
          Bundle mediationExtras,
          String rewardCurrency,
          ParcelableInt rewardInfo,
          boolean isOptional,
          Bundle localExtras,
          String signature,
          String adNetworkName,
          String adNetworkClass,
          boolean isCustomEvent,
          List<Integer> errorCodes,
          String requestId,
          List<String> experimentIds,
          int maxAdsPerRequest,
          boolean isPersonalized,
          boolean isLocationEnabled,
          boolean isTestDevice,
          ArrayList<String> keywords,
          String label,
          AdParcelable trackingInfo,
          String debugInfo,
          Bundle metadata) {
    this.versionCode = versionCode;
    this.extras = extras;
    this.request = request;
    this.response = response;
    this.adUnitId = adUnitId;
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
    this.contentUrl = contentUrl;
    this.appId = appId;
    this.sessionId = sessionId;
    this.adSize = adSize;
    this.serverParams = serverParams;
    this.loadFlags = loadFlags;
    this.impressionUrls = impressionUrls;
    // A null argument becomes an immutable empty list so id 30 always receives a list; a non-null
    // list is wrapped, not copied.
    this.errorUrls = errorUrls == null ? Collections.<String>emptyList() : Collections.unmodifiableList(errorUrls);
    this.customTargeting = customTargeting;
    this.isTestMode = isTestMode;
    this.timeout = timeout;
    this.refreshInterval = refreshInterval;
    this.density = density;
    this.adapterClassName = adapterClassName;
    this.timestamp = timestamp;
    this.nonce = nonce;
    // Same null handling as errorUrls, so id 27 always receives a list.
    this.trackingUrls = trackingUrls == null ? Collections.<String>emptyList() : Collections.unmodifiableList(trackingUrls);
    this.clickUrl = clickUrl;
    this.videoConfig = videoConfig;
    this.expiration = expiration;
    this.body = body;
    this.scale = scale;
    this.isRewarded = isRewarded;
    this.orientation = orientation;
    this.layoutType = layoutType;
    this.allowSkip = allowSkip;
    this.autoPlay = autoPlay;
    this.title = title;
    this.rewardType = rewardType;
    this.hasVideo = hasVideo;
    this.rewardAmount = rewardAmount;
    this.mediationExtras = mediationExtras;
    this.rewardCurrency = rewardCurrency;
    this.rewardInfo = rewardInfo;
    this.isOptional = isOptional;
    this.localExtras = localExtras;
    this.signature = signature;
    this.adNetworkName = adNetworkName;
    this.adNetworkClass = adNetworkClass;
    this.isCustomEvent = isCustomEvent;
    this.errorCodes = errorCodes;
    this.requestId = requestId;
    this.experimentIds = experimentIds;
    this.maxAdsPerRequest = maxAdsPerRequest;
    this.isPersonalized = isPersonalized;
    this.isLocationEnabled = isLocationEnabled;
    this.isTestDevice = isTestDevice;
    this.keywords = keywords;
    this.label = label;
    this.trackingInfo = trackingInfo;
    this.debugInfo = debugInfo;
    this.metadata = metadata;
  }

  @Override
  public void writeToParcel(Parcel dest, int parcelableFlags) {
    // writeHeader returns the position where this record starts; it is kept until the final
    // finishObjectHeader call, which closes the record from that position.
    int writeStart = ParcelUtils.writeHeader(dest);
    // Each following call tags its value with a numeric field id. The ids identify fields in the
    // output, so an existing id must not be reused for a different field or type. Ids 17, 22 to
    // 24, 32 and 62 are not written by this class.
    ParcelUtils.writeInt(dest, 1, this.versionCode);
    ParcelUtils.writeBundle(dest, 2, this.extras, false);
    ParcelUtils.writeParcelable(dest, 3, this.request, parcelableFlags, false);
    ParcelUtils.writeParcelable(dest, 4, this.response, parcelableFlags, false);
    ParcelUtils.writeString(dest, 5, this.adUnitId, false);
    ParcelUtils.writeParcelable(dest, 6, this.applicationInfo, parcelableFlags, false);
    ParcelUtils.writeParcelable(dest, 7, this.packageInfo, parcelableFlags, false);
    ParcelUtils.writeString(dest, 8, this.contentUrl, false);
    ParcelUtils.writeString(dest, 9, this.appId, false);
    ParcelUtils.writeString(dest, 10, this.sessionId, false);
    ParcelUtils.writeParcelable(dest, 11, this.adSize, parcelableFlags, false);
    ParcelUtils.writeBundle(dest, 12, this.serverParams, false);
    ParcelUtils.writeInt(dest, 13, this.loadFlags);
    ParcelUtils.writeStringList(dest, 14, this.impressionUrls, false);
    ParcelUtils.writeBundle(dest, 15, this.customTargeting, false);
    ParcelUtils.writeBoolean(dest, 16, this.isTestMode);
    ParcelUtils.writeInt(dest, 18, this.timeout);
    ParcelUtils.writeInt(dest, 19, this.refreshInterval);
    ParcelUtils.writeFloat(dest, 20, this.density);
    ParcelUtils.writeString(dest, 21, this.adapterClassName, false);
    ParcelUtils.writeLong(dest, 25, this.timestamp);
    ParcelUtils.writeString(dest, 26, this.nonce, false);
    ParcelUtils.writeStringList(dest, 27, this.trackingUrls, false);
    ParcelUtils.writeString(dest, 28, this.clickUrl, false);
    ParcelUtils.writeParcelable(dest, 29, this.videoConfig, parcelableFlags, false);
    ParcelUtils.writeStringList(dest, 30, this.errorUrls, false);
    ParcelUtils.writeLong(dest, 31, this.expiration);
    ParcelUtils.writeString(dest, 33, this.body, false);
    ParcelUtils.writeFloat(dest, 34, this.scale);
    ParcelUtils.writeInt(dest, 35, this.orientation);
    ParcelUtils.writeInt(dest, 36, this.layoutType);
    ParcelUtils.writeBoolean(dest, 37, this.allowSkip);
    ParcelUtils.writeBoolean(dest, 38, this.autoPlay);
    ParcelUtils.writeString(dest, 39, this.title, false);
    ParcelUtils.writeBoolean(dest, 40, this.isRewarded);
    ParcelUtils.writeString(dest, 41, this.rewardType, false);
    ParcelUtils.writeBoolean(dest, 42, this.hasVideo);
    ParcelUtils.writeInt(dest, 43, this.rewardAmount);
    ParcelUtils.writeBundle(dest, 44, this.mediationExtras, false);
    ParcelUtils.writeString(dest, 45, this.rewardCurrency, false);
    ParcelUtils.writeParcelable(dest, 46, this.rewardInfo, parcelableFlags, false);
    ParcelUtils.writeBoolean(dest, 47, this.isOptional);
    ParcelUtils.writeBundle(dest, 48, this.localExtras, false);
    ParcelUtils.writeString(dest, 49, this.signature, false);
    ParcelUtils.writeString(dest, 50, this.adNetworkName, false);
    ParcelUtils.writeString(dest, 51, this.adNetworkClass, false);
    ParcelUtils.writeBoolean(dest, 52, this.isCustomEvent);
    // When errorCodes is null nothing is written under id 53. Otherwise beginIntList opens a
    // sub-record and the element count is written first, followed by each value. For example, the
    // list [3, 0] produces count 2 followed by 3 and 0.
    if (this.errorCodes != null) {
      int beginIntList = ParcelUtils.beginIntList(dest, 53);
      final List<Integer> errorCodes = this.errorCodes;
      final int len = errorCodes.size();
      dest.writeInt(len);
      for (int i = 0; i < len; ++i) {
        // Each element is unboxed here, so every element must be non-null or intValue() throws a
        // NullPointerException.
        dest.writeInt(errorCodes.get(i).intValue());
      }
      // Closes the id 53 sub-record from the position beginIntList returned, before the next field
      // is written.
      ParcelUtils.finishObjectHeader(dest, beginIntList);
    }
    ParcelUtils.writeString(dest, 54, this.requestId, false);
    ParcelUtils.writeStringList(dest, 55, this.experimentIds, false);
    ParcelUtils.writeInt(dest, 56, this.maxAdsPerRequest);
    ParcelUtils.writeBoolean(dest, 57, this.isPersonalized);
    ParcelUtils.writeBoolean(dest, 58, this.isLocationEnabled);
    ParcelUtils.writeBoolean(dest, 59, this.isTestDevice);
    ParcelUtils.writeStringList(dest, 60, this.keywords, false);
    ParcelUtils.writeString(dest, 61, this.label, false);
    ParcelUtils.writeParcelable(dest, 63, this.trackingInfo, parcelableFlags, false);
    ParcelUtils.writeString(dest, 64, this.debugInfo, false);
    ParcelUtils.writeBundle(dest, 65, this.metadata, false);
    // Closes the whole record from writeStart; it must stay the last write in this method.
    ParcelUtils.finishObjectHeader(dest, writeStart);
  }
}
