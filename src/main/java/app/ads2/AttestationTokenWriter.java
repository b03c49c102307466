package app.ads2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes the attestation token to a json object. */
public final class AttestationTokenWriter implements Callback2 {
  
  public String attestationToken;
  
  public AttestationTokenWriter(String attestationToken) {
    this.attestationToken = attestationToken;
  }
  
  /**
   * Writes the attestation token to the JSON object.
   *
   * @param jsonObject The JSON object to write the attestation token to.
   */
  @Override
  public final void accept(Object jsonObject) {
    // A non-JSONObject argument throws ClassCastException here, outside the try block.
    JSONObject json = (JSONObject) jsonObject;
    try {
      // Get the PII object.
      JSONObject piiDictionary = AdsInternal.jsonHelper.getOrCreateObject(json, "pii");
      // If the attestation token is not empty, put it in the PII object.
      if (!TextUtils.isEmpty(attestationToken)) {
        // A null or empty token is skipped, but the "pii" lookup above still runs first.
        piiDictionary.put("attok", attestationToken);
      }
    } catch (JSONException e) {
      // JSON failures are logged and swallowed, and the caller is not told.
      AdsUtil.ParcelUtils.logError("Failed putting attestation token.", e);
    }
  }
  
}
