/*
 * Builds the two asynchronous steps of an ad request. A signals Bundle is collected first. A
 * request parcel is then built from that bundle, a token and fixed app details. Both steps go
 * through the KeyExtractor stage builder and are tagged with ResultData keys.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

import ads.webview.AdSettings;

public final class SignalsRequester {
    public final String adUnitId;

    public final AdSettings builder;

    public final SdkVersion adIdentity;

    public final List<String> assetNames;

    public final KeyExtractor signalsProvider;

    public final String placement;

    public final SignalCollector<Bundle> signalsBundleProvider;

    public final ApplicationInfo applicationInfo;

    public final PackageInfo packageInfo;

    public final Provider2<ListenableFuture<String>> tokenProvider;

    /**
     * Signals are collected into a fresh empty Bundle for each call, tagged SIGNALS.
     */
    public final ListenableFuture<Bundle> buildSignalsBundle() {
        return this.signalsProvider.begin(ResultData.SIGNALS).then(this.signalsBundleProvider.fetchAll(new Bundle())).build();
    }

    public final ListenableFuture<AdRequestInfoParcel> buildRequest() {
        // This call starts a new signals collection, separate from any earlier buildSignalsBundle
        // call.
        final ListenableFuture buildSignalsBundle = buildSignalsBundle();

        // The signals and token futures are given to then() as inputs. The lambda reads both with
        // get() and adds the consent flag from AdSettings. The last two constructor arguments are
        // always null.
        return this.signalsProvider.then(ResultData.REQUEST_PARCEL, buildSignalsBundle, this.tokenProvider.get()).transform(
                () -> new AdRequestInfoParcel((Bundle) buildSignalsBundle.get(), adIdentity, applicationInfo, adUnitId, assetNames, packageInfo, tokenProvider.get().get(), builder.hasConsent(), placement, null, null)).build();
    }

    public SignalsRequester(KeyExtractor signalsProvider, SdkVersion adIdentity, ApplicationInfo applicationInfo, String adUnitId, List<String> assetNames, PackageInfo packageInfo, Provider2<ListenableFuture<String>> tokenProvider, AdSettings builder, String placement, SignalCollector<Bundle> signalsBundleProvider) {
        this.signalsProvider = signalsProvider;
        this.adIdentity = adIdentity;
        this.applicationInfo = applicationInfo;
        this.adUnitId = adUnitId;
        this.assetNames = assetNames;
        this.packageInfo = packageInfo;
        this.tokenProvider = tokenProvider;
        this.builder = builder;
        this.placement = placement;
        this.signalsBundleProvider = signalsBundleProvider;
    }
}
