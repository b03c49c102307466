/*
 * Runnable that hands a bundle of default event parameters and a ParcelableConfig to the holder's
 * measurement service, logging an error instead when no service is bound or the remote call fails.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

public final class DefaultParamsSender implements Runnable {

	public final Bundle defaultParams;

	public final ParcelableConfig event;

	public final AdIdInfoHolder service;

	public DefaultParamsSender(AdIdInfoHolder service,
	                    Bundle defaultParams, ParcelableConfig event) {
		this.service = service;
		this.defaultParams = defaultParams;
		this.event = event;
	}

	@Override
	public final void run() {
		IMeasurementService service;
		// The service is read once into a local, so the null check and the call use the same
		// reference.
		service = this.service.measurementService;
		if (service == null) {
			this.service.getLogger().error.log("Failed to send default event parameters to service");
			return;
		}
		try {
			service.sendBundle(defaultParams, event);
		} catch (RemoteException exception) {
			this.service.getLogger().error.log("Failed to send default event parameters to service", exception);
		}
	}

}
