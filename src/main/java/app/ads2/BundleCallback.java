/*
 * Fixes the generic Callback2 to Bundle, so implementers receive a Bundle in accept.
 */
package app.ads2;

import android.os.Bundle;

public interface BundleCallback extends Callback2<Bundle> {
}
