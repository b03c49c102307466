/*
 * Freezes an AdRequestBuilder into final fields that are set once in the constructor. Most fields
 * are copied as they are; the request parcel is rebuilt, and the mediation info and video config
 * are derived with fallbacks. resolveExtra later turns the native ad parcel's binder into an
 * ExtraResult.
 */
package app.ads2;

import java.util.ArrayList;

import app.nativead.NativeAdOptions;
import app.nativead.NativeAdParcel;

public final class ParamsHolder
{
  public final AdSize config;
  public final boolean enabled;
  public final ExtraInfo extraInfo;
  public final MediationInfo mediationInfo;
  public final String name;
  public final NativeAdParcel nativeAdParcel;
  public final ArrayList<String> testDeviceIds;
  public final ArrayList<String> keywords;
  public final RemoteAdapter sourceInfo;
  public final ResultHolder resultHolder;
  public final int requestFlags;
  public final AdRequestParcel requestParcel;
  public final AdParcelable trackingInfo;
  public final VideoConfig videoConfig;
  public final ValueParcelable valueParcel;
  
  public ParamsHolder(AdRequestBuilder ap, EmptyPlaceholder3 placeholder)
  {
    config = ap.adSize;
    name = ap.adUnitId;
    sourceInfo = ap.remoteAdapter;
    AdRequestParcel requestInfo = ap.adRequest;
    // Copies the builder's request field by field with two changes: flagged is also set when the
    // builder is verbose, and status passes through SessionToken.convert.
    AdRequestParcel localAdRequestParcel1 = new AdRequestParcel(
      requestInfo.id,
      requestInfo.timestamp,
      requestInfo.extras,
      requestInfo.deprecatedVersion,
      requestInfo.tags,
      requestInfo.enabled,
      requestInfo.priority,
      requestInfo.flagged || ap.verbose,
      requestInfo.name,
      requestInfo.payload,
      requestInfo.location,
      requestInfo.label,
      requestInfo.metadata,
      requestInfo.options,
      requestInfo.urls,
      requestInfo.source,
      requestInfo.token,
      requestInfo.lowPriority,
      requestInfo.config,
      requestInfo.mode,
      requestInfo.ref,
      requestInfo.entries,
      AdsInternal.SessionToken.convert(requestInfo.status));
    
    requestParcel = localAdRequestParcel1;
    MediationInfo localMediationInfo;
    // Builder extras win; otherwise the mediation info comes from the video config, and it stays
    // null when both are absent.
    if (AdRequestBuilder.getExtras(ap) != null) {
      localMediationInfo = AdRequestBuilder.getExtras(ap);
    } else {
      VideoConfig localVideoConfig = ap.videoConfig;
      localMediationInfo = localVideoConfig != null ? localVideoConfig.mediationInfo : null;
    }
    mediationInfo = localMediationInfo;
    testDeviceIds = AdRequestBuilder.getTestDeviceIds(ap);
    keywords = ap.keywords;
    VideoConfig localVideoConfig2;
    // A video config is kept only when test device ids are present, and then a missing one is
    // replaced by a default built from fresh NativeAdOptions; when the ids are null, videoConfig
    // is null.
    if (AdRequestBuilder.getTestDeviceIds(ap) != null)
    {
      localVideoConfig2 = ap.videoConfig;
      if (localVideoConfig2 == null) {
        localVideoConfig2 = new VideoConfig(new NativeAdOptions.NativeAdOptionsBuilder().build());
      }
    }
    else
    {
      localVideoConfig2 = null;
    }
    videoConfig = localVideoConfig2;
    valueParcel = ap.valueParcelable;
    requestFlags = ap.adCount;
    nativeAdParcel = ap.requestInfo;
    extraInfo = ap.requestOptions;
    trackingInfo = ap.trackingInfo;
    resultHolder = new ResultHolder(ap.requestHelper, null);
    enabled = ap.consent;
  }
  
  /**
   * Returns null when no native ad parcel was supplied; otherwise it hands the parcel's remote
   * binder to ExtraResultFactory.
   */
  public final ExtraResult resolveExtra()
  {
    if (nativeAdParcel == null) {
      return null;
    }
    return ExtraResultFactory.create(nativeAdParcel.remoteBinder);
  }
}
