/*
 * Builds a ContentInfoBundleWriter carrying fingerprint values for an event, or a null bundle when
 * nothing applies. It reads app info from the AdsRegistry.Settings2 preferences and takes hashes
 * from the fingerprinter's store entry, saving them back into app info. When no entry exists, it
 * falls back to the hashes saved there earlier.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class FingerprintTask implements Callable {
  public FingerprintTask(FingerprintInput input) {}

  @Override
  public final Object call() {
    Bundle bundle = null;
    AdsCore.SessionToken logger = AdsRegistry.Settings2.instance.logger;
    EmptyHolder6 fingerprinter = AdsRegistry.Settings2.instance.preferences.getAppInfo().getFingerprint();
    // Work happens only with a fingerprinter and when the app is not both debug and local;
    // otherwise bundle stays null.
    if (fingerprinter != null
            && (!AdsRegistry.Settings2.instance.preferences.getAppInfo().isDebug()
                    || !AdsRegistry.Settings2.instance.preferences.getAppInfo().isLocal())) {
      String horizontalHash = null;
      String verticalHash = null;
      String previousHash = null;
      // Refresh runs only when enabled, and always before the store read below.
      if (fingerprinter.enabled) {
        fingerprinter.refresh();
      }
      EntryFactory entry = fingerprinter.store.read(fingerprinter.key);
      // A stored entry wins, and its hash and vertical hash are saved into app info. Without an
      // entry, the saved values are used and horizontalHash stays null.
      if (entry != null) {
        previousHash = entry.hash;
        horizontalHash = entry.previousHash;
        verticalHash = entry.verticalHash;
        if (previousHash != null) {
          AdsRegistry.Settings2.instance.preferences.getAppInfo().storeFingerprint(previousHash);
        }
        if (verticalHash != null) {
          AdsRegistry.Settings2.instance.preferences.getAppInfo().storeVerticalHash(verticalHash);
        }
      } else {
       previousHash = AdsRegistry.Settings2.instance.preferences.getAppInfo().readFingerprint();
        verticalHash = AdsRegistry.Settings2.instance.preferences.getAppInfo().readVerticalHash();
      }
      Bundle eventBundle = new Bundle(1);
      if (!AdsRegistry.Settings2.instance.preferences.getAppInfo().isLocal()) {
        // Only non-local apps report v_fp_vertical, with the text no_hash used when the hash is
        // null or empty.
        eventBundle.putString("v_fp_vertical", (verticalHash == null || TextUtils.isEmpty(verticalHash)) ? "no_hash" : verticalHash);
      }
      // Debug apps never send the fingerprint. With hash a and entry.previousHash b, fingerprint=a
      // and v_fp=b are added, while equal values add only fingerprint. With no entry,
      // horizontalHash is null, so v_fp is put as null.
      if (previousHash != null && !AdsRegistry.Settings2.instance.preferences.getAppInfo().isDebug()) {
        eventBundle.putString("fingerprint", previousHash);
        if (!previousHash.equals(horizontalHash)) {
          eventBundle.putString("v_fp", horizontalHash);
        }
      }
      // An empty bundle becomes null, so the writer receives null rather than an empty Bundle.
      if (!eventBundle.isEmpty()) {
        bundle = eventBundle;
      }
    }
    return new ContentInfoBundleWriter(bundle);
  }
}
