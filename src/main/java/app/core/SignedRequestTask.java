/*
 * Callable that builds an app-settings request from an AdContainer's target value and parameters,
 * with fixed arguments false and 1, and returns it wrapped in an AppSettingsResult.
 */
package app.core;

import java.util.concurrent.Callable;

import app.ads2.AppSettingsRequest;
import app.ads2.AppSettingsResult;

public final class SignedRequestTask implements Callable {
   public final AdContainer loader;

   public SignedRequestTask(AdContainer loader) {
      this.loader = loader;
   }

   @Override
   public final Object call() {
      AppSettingsRequest request = AppSettingsRequest.create(AdContainer.getTarget(this.loader).value, AdContainer.getParameters(this.loader), false, 1);
      AppSettingsResult result = new AppSettingsResult(request);
      return result;
   }
}
