/*
 * accept expects a JSONObject, or the cast throws ClassCastException. It stores the decoder map
 * under video_decoders, encoded by the shared logger service. A JSONException from put is logged
 * with its message, and the object is left without that key.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes the collected video decoder properties into a JSON object. */
public final class VideoDecoderPropertiesWriter
    implements Callback2 {
  public final Map<String, Object> decoderProperties;

  public VideoDecoderPropertiesWriter(Map<String, Object> decoderProperties) {
    this.decoderProperties = decoderProperties;
  }

  @Override
  public final void accept(Object input) {
    JSONObject t = (JSONObject) input;
    try {
      t.put(
          "video_decoders",
          AdsRegistry.ServiceLocator.instance.logger
          .encode(decoderProperties) );
    } catch (JSONException e) {
      AdsUtil.ParcelUtils.logError(
          "Could not encode video decoder properties: " + e.getMessage());
    }
  }
}
