package app.ads2;

import java.util.Map;

import org.json.JSONObject;

/**
 * Answers a signals request by emitting "nativeAdViewSignalsReady" on the web view exactly once.
 */
public final class NativeAdViewSignalsListener implements AttributeHandler {
  @Override
  public final void handle(Object target, Map args) {
    AdWebView webView = (AdWebView) target;
    MotionEventSink motionEventSink = webView.getMotionSink();
    if (motionEventSink != null) {
      JSONObject nativeAdViewSignals = motionEventSink.buildJson();
      if (nativeAdViewSignals != null) {
        webView.emitEvent("nativeAdViewSignalsReady", nativeAdViewSignals);
        return;
      }
    }

    // Reached when there is no motion sink or it builds no JSON, so listeners still get the event,
    // with an empty object.
    webView.emitEvent("nativeAdViewSignalsReady", new JSONObject());
  }
}
