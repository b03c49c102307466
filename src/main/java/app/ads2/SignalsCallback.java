/*
 * Callback for a signals Bundle. On success it parses a list, details and signals from the bundle,
 * then submits a SignalsResultTask carrying them and the enabled flag to the loader's executor. On
 * failure it only logs a warning.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;

public final class SignalsCallback implements Callback10 {
  public final boolean enabled;
  public final SignalsLoader owner;

  public SignalsCallback(SignalsLoader owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  public final void onSuccess(Object o) {
    Bundle bundle = (Bundle) o;
    SignalsLoader owner = this.owner;
    ArrayList list = SignalsLoader.parseList(bundle);
    AdRequestProto.Details info = SignalsLoader.parseInfo(bundle);
    SignalsInfo signals = SignalsLoader.parseSignals(owner, bundle);
    SignalsLoader.getExecutor(owner).submit(new SignalsResultTask(this, enabled, list, signals, info));
  }

  @Override
  public final void onFailure(Throwable e) {
    AdUtil.Common.warn("Failed to get signals bundle");
  }
}
