/*
 * Background task that fetches advertising ID info for the stored context. It hands the adapter
 * either a success or an error result built by the adapter's provider.
 */
package app.ads2;

import android.content.Context;

import java.io.IOException;

import Services.Logger2;
import app.identifier.AdvertisingIdClient;
import app.services.NotAvailableException;

public final class AdvertisingIdTask2 implements Runnable {
    public final Context context;

    public final Adapter callback;

    @Override
    public final void run() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.fetch(this.context);
            // A successful fetch is wrapped by provider.toSuccess before Adapter.setResult
            // receives it.
            Adapter.setResult(this.callback.provider.toSuccess(info));
        } catch (IOException | IllegalStateException | NotAvailableException e) {
            Exception exception = e;
            Adapter.setResult(this.callback.provider.toError(exception));
            Logger2.logWarning("Exception while getting advertising Id info", exception);
        }
    }

  public AdvertisingIdTask2(SignalProvider signalProvider, Context context, Adapter future) {
    this.context = context;
    this.callback = future;
  }
}
