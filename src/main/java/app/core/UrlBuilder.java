package app.core;

import android.content.Context;

import app.ads2.SdkVersion;

/**
 * Stand-in for the SDK's request for fresh app settings to the ad server (the locator's
 * urlBuilder): the ad service is not rebuilt here, so no request is sent.
 */
public final class UrlBuilder {
    public void buildRequest(Context context, SdkVersion sdkVersion, String adUnitId, Object config) {
    }
}
