/*
 * Caches availability codes per minimum APK version in a SparseIntArray, asking ApiAvailability
 * only on a miss.
 */
package gms.auth;

import android.content.Context;
import android.util.SparseIntArray;

import api.Api;
import app.core2.ApiAvailability;
import safeparcel.ParcelWriter;

public class ErrorCodeCache {
  public final SparseIntArray errorCodes = new SparseIntArray();
  public ApiAvailability resolver;

  public ErrorCodeCache(ApiAvailability gApiAvailability) {
    ParcelWriter.checkNotNull(gApiAvailability);
    this.resolver = gApiAvailability;
  }

  public int getErrorCode(Context context, Api.Client client) {
    ParcelWriter.checkNotNull(context);
    ParcelWriter.checkNotNull(client);
    // Fails fast for clients that are not a Connection.
    Connection<?> connection = (Connection<?>) client;
    // get uses -1 as its miss value, so a stored -1 looks the same as an absent key and is
    // resolved again on the next call.
    int clientKey = client.getMinApkVersion();
    int resultFromMap = this.errorCodes.get(clientKey, -1);
    if (resultFromMap != -1) {
      return resultFromMap;
    }
    // A cached 0 under any larger version key is reused. For example, with {12451000: 0} cached, a
    // client needing 11000000 gets 0 without a resolver call, and that 0 is then stored under
    // 11000000.
    for (int i = 0; i < this.errorCodes.size(); i++) {
      int key2 = this.errorCodes.keyAt(i);
      if (key2 > clientKey && this.errorCodes.get(key2) == 0) {
        resultFromMap = 0;
        break;
      }
    }
    if (resultFromMap == -1) {
      resultFromMap = this.resolver.getAvailabilityCode(context, clientKey);
    }
    // Every result, whether inherited or resolved, is cached under the client's key.
    this.errorCodes.put(clientKey, resultFromMap);
    return resultFromMap;
  }
}
