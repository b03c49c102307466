/*
 * Collects version strings for installed adapters into a Bundle delivered through a future. When
 * the SDK version string parses to one and the adapterClassNames flag holds names, a callable on
 * the executor loads each listed adapter through adapterLoader. It records that adapter's two
 * version strings under its class name. Otherwise an already finished future carries an empty
 * Bundle.
 */
package app.ads2;

import android.os.Bundle;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdapterVersionTask implements AsyncProvider<InstalledAdapterBundleWriter> {
  public final String sdkVersionString;
  public final Scheduler executor;
  public final StoreWrapper adapterLoader;

  public AdapterVersionTask(
          String sdkVersionString,
      Scheduler executor,
          StoreWrapper adapterLoader) {
    this.sdkVersionString = sdkVersionString;
    this.executor = executor;
    this.adapterLoader = adapterLoader;
  }

  @Override
  public final ListenableFuture<InstalledAdapterBundleWriter> provide() {
    final String sdkVersion = sdkVersionString;
    // The string is read as a BigInteger, so "1" and "01" both match. A non-numeric value throws
    // NumberFormatException from provide itself, not from the future.
    if (new BigInteger(sdkVersion)
        .equals(BigInteger.ONE)
        && !StringUtils.isNullOrEmpty(Globals.instance.importCache.get(Flags.adapterClassNames))) {
      // The executor must be a ListenableExecutorService, or this cast throws ClassCastException.
      final ListenableExecutorService executor = (ListenableExecutorService) this.executor;
      return executor.submitCallable(
          () -> {
            // Names are split on ';', so a.B;c.D loads two adapters. A repeated name overwrites
            // its earlier entry in the bundle.
            List<String> installedAdapterList = Arrays.asList(Globals.instance.importCache.get(Flags.adapterClassNames).split(";"));
            Bundle bundle = new Bundle();
            for (String className : installedAdapterList) {
              try {
                AdWrapper adWrapper = adapterLoader.load(className, new JSONObject());
                Bundle values = new Bundle();
                // Each version is read in its own try, so a failure on one still lets the other be
                // stored.
                try {
                  if (adWrapper.getResponseInfo() != null) {
                    values.putString("sdk_version", adWrapper.getResponseInfo().toString());
                  }
                } catch (AdException e) {
                  // The SDK version stays unset.
                }
                try {
                  if (adWrapper.getAdMetadata() != null) {
                    values.putString("adapter_version", adWrapper.getAdMetadata().toString());
                  }
                } catch (AdException e) {
                  // The adapter version stays unset.
                }
                bundle.putBundle(className, values);
              } catch (AdException e) {
                // Adapters that fail to load are left out.
              }
            }
            return new InstalledAdapterBundleWriter(bundle, null);
          });
    } else {
      return Services.Logger2.immediateFuture(
              new InstalledAdapterBundleWriter(new Bundle(), null));
    }
  }
}
