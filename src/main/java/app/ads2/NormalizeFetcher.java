/*
 * Builds an AdRequest by passing request JSON through a JavaScript normalization function.
 * fetchNormalized chains three async steps on the given executor. A JsonRequestBuilder step starts
 * from an immediate empty-string future. The bridge calls the JS function on its output, and the
 * returned JSON is parsed into an AdRequest together with the stored signals.
 */
package app.ads2;

import android.content.Context;

import java.io.StringReader;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class NormalizeFetcher {
    public final Context context;

    public final SdkVersion settings;
    public final ParamsHolder signals;
    public final Executor executor;

    public NormalizeFetcher(
            Context context,
            SdkVersion  settings, ParamsHolder signals, Executor executor) {
        this.context = context;
        this.settings = settings;

        this.signals = signals;
        this.executor = executor;
    }

    public final ListenableFuture<AdRequest> fetchNormalized() {
        AdsRegistry.ServiceLocator serviceLocator = AdsRegistry.ServiceLocator.instance;

        // A new bridge to the named normalization function is created on each call, from the
        // factory for this context and SDK version.
        final JsFunctionBridge jsFunctionBridge =
                serviceLocator.deviceInfo.getFactory(context, settings)
                        .createBridge("google.afma.response.normalize", null, null);
        ListenableFuture<JSONObject> signed =
                Futures.transformAsync(
                        Futures.transformAsync(
                                AppServices.Logger2.immediateFuture(""),
                                new JsonRequestBuilder(this, signals.parameters.pair),
                                executor),
                        jsFunctionBridge::call,
                        executor);
        return Futures.transformAsync(
                signed,
                requestJson -> {
                    ParamsHolder paramsHolder = signals;
                    // A fresh ParamsBuilder over the stored signals is made for each result.
                    ParamsBuilder builder = new ParamsBuilder(paramsHolder);
                    // The JSON result is turned back into text and read as a stream so that
                    // AdRequest can parse it.
                    String requestJsonString = requestJson.toString();
                    JsonStream stream = JsonStream.parse(new StringReader(requestJsonString));
                    AdRequest adRequest = new AdRequest(builder, stream);
                    return AppServices.Logger2.immediateFuture(adRequest);
                },
                executor);
    }
}
