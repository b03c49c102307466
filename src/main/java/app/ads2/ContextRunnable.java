/*
 * Runnable that builds one signal for the stored Context through the shared
 * Environment2.signalFactory and logs how long the build took. Any Exception in these steps is
 * caught and reported to Environment2.errorLogger with code 2019 instead of leaving run.
 */
package app.ads2;

import android.content.Context;

public final class ContextRunnable implements Runnable {
  public final Context context;

  public ContextRunnable(Environment2 owner, Context context) {
    this.context = context;
  }

  @Override
  public void run() {
    try {
      SignalFactory factory = Environment2.signalFactory;
      Context context = this.context;
      factory.prepare();
      SignalClient signalClient = factory.signalSource.create();
      // A null client means no signal is built and no timing is logged.
      if (signalClient != null) {
        long startTime = System.currentTimeMillis();
        String str = ((ReflectiveSignalClient) signalClient).buildSignal(context, null);
        // Wall-clock milliseconds: a start of 1000 and an end of 1040 logs 40 with code 5001 and
        // the signal string.
        long duration = System.currentTimeMillis() - startTime;
        factory.logger.logTiming(5001, duration, str, null);
      }
    } catch (Exception e) {
      Environment2.errorLogger.logError(2019, -1L, e);
    }
  }
}
