/*
 * Adds a prefetch marker to request params.
 */
package app.ads2;

import android.os.Bundle;

public final class PrefetchFlagWriter implements Callback2 {
	public static final Callback2 INSTANCE = new PrefetchFlagWriter();

	@Override
	public void accept(Object params) {
		((Bundle) params).putBoolean("sdk_prefetch", true);
	}
}
