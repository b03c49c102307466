/*
 * Adds a memory-info bundle to request params under the nested "device" bundle.
 */
package app.ads2;

import android.os.Bundle;

public final class DeviceMemInfoWriter implements Callback2 {
	public final Bundle memInfo;

	public DeviceMemInfoWriter(Bundle memInfo) {
		this.memInfo = memInfo;
	}

	@Override
	public void accept(Object param) {
		Bundle params = (Bundle) param;

		Bundle device = Services.Logger2.getOrCreateBundle(params, "device");
		// The entry overwrites any earlier "android_mem_info" value in the device bundle.
		device.putBundle("android_mem_info", this.memInfo);
		// Storing the device bundle again attaches it to params, whether it already existed there
		// or was just created.
		params.putBundle("device", device);
	}
}
