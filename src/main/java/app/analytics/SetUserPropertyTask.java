/*
 * Runnable that gets the network store through the service's do__5 field, readies it, builds a
 * config with the flag false, and queues a UserPropertyAction carrying that config and the
 * callback.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.config2.ServiceCallback;

public final class SetUserPropertyTask implements Runnable {

  public final ServiceCallback callback;

  public final AppMeasurementDynamiteService service;

  public SetUserPropertyTask(AppMeasurementDynamiteService service, ServiceCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void run() {
  	AdIdInfoHolder network = this.service.do__5.getNetworkStore();
  	ServiceCallback callback = this.callback;

  	// requireReady and checkInitialized run in this order before the config is built.
  	network.requireReady();
  	network.checkInitialized();
  	ParcelableConfig event = network.buildConfig(false);
	  network.execute(new UserPropertyAction(network, event, callback));
	}

}
