/*
 * Binder callback interface reporting a bare status, an Intent, or a wrapped view with two
 * strings.
 */
package app.ads2;

import android.content.Intent;
import android.os.IInterface;

public interface MediaResultCallback extends IInterface {

  void onStatus();

  void onIntent(
      final Intent intent);

  void onResult(
      final Wrappers.IObjectWrapper viewWrapper,
      final String intent,
      final String metadata);
}
