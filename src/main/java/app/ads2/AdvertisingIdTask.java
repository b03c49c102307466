/*
 * Timed reflective call that fills the advertising identifier into a shared message builder. When
 * timing is on, runTask looks up a static method by name and descriptor, invokes it through
 * doInvoke and reports the elapsed time. When timing is off and fetch-on-invoke is set, it goes
 * straight to fetchAdvertisingId. fetchAdvertisingId waits briefly for prefetched ad info, encodes
 * its id, and writes the id, the limit-tracking flag and the identifier type while holding the
 * builder's lock.
 */
package app.ads2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdvertisingIdTask extends TimedMethodCall {
  public AdvertisingIdTask(
      Context2 parent,
      String methodName,
      String methodDescriptor,
      EncodedMessage.Builder bufferedDownload,
      int eventId,
      int eventType) {
    super(parent, methodName, methodDescriptor, bufferedDownload, eventId, 24);
  }

  @Override
  public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
    // With fetchOnInvoke set, the reflected method is not called at all.
    if (this.target.fetchOnInvoke) {
      fetchAdvertisingId();
      return;
    }
    synchronized (this.callback) {
      // Static call with a null receiver and target.argument as the single parameter; its result
      // must be a String or the cast throws.
      this.callback.setAdvertisingId((String) this.method.invoke(
          null,
          new Object[]{
              this.target.argument
          }));
      return;
    }
  }

  public final void fetchAdvertisingId() {
    String aid;
    AdInfoProvider.AdInfo adInfo;
    Context2 parent = this.target;
    if (parent.prefetchEnabled) {
      if (parent.adInfo == null) {
        Future adInfoFuture = parent.adInfoFuture;
        if (adInfoFuture != null) {
          try {
            // Reached only while adInfo is still null; waits at most two seconds. Success drops
            // the future, a timeout cancels it, and interruption or failure leaves it as is;
            // adInfo is read afterwards in every case.
            adInfoFuture.get(2000L, TimeUnit.MILLISECONDS);
            parent.adInfoFuture = null;
          } catch (InterruptedException | ExecutionException e) {
          } catch (TimeoutException e2) {
            parent.adInfoFuture.cancel(true);
          }
        }
      }
      adInfo = parent.adInfo;
    } else {
      adInfo = null;
    }
    // No prefetch, or no info after waiting, leaves the builder untouched.
    if (adInfo == null) {
      return;
    }
    try {
      AdInfoProvider.AdInfo.Info info = adInfo.getInfo();
      aid = AdViewUtils.encodeUuid(info.id);
      if (aid == null) {
        return;
      }
      synchronized (this.callback) {
        this.callback.setAdvertisingId(aid);
        LiteMessage.EncodedMessageBuilder builder = this.callback;
        boolean trackingOff = info.limitAdTracking;
        // The same shared check precedes each write to builder.message, calling copy() and
        // clearing the flag before the setter runs.
        if (builder.shared) {
          builder.copy();
          builder.shared = false;
        }
        EncodedMessage.setLimitAdTracking((EncodedMessage) builder.message, trackingOff);
        LiteMessage.EncodedMessageBuilder callback = this.callback;
        EncodedMessage.IdentifierType identifierType = EncodedMessage.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID;
        if (callback.shared) {
          callback.copy();
          callback.shared = false;
        }
        EncodedMessage.setIdentifierType((EncodedMessage) callback.message, identifierType);
      }
    } catch (IOException ignored) {
    }
  }

  @Override
  public final Void runTask() {
    Context2 parent = this.target;
    if (parent.reportTiming) {
      try {
        long startNs = System.nanoTime();
        this.method = this.target.lookupMethod(this.methodName, this.descriptor);
        if (this.method != null) {
          doInvoke();
          ClearcutReporter reporter = this.target.reporter;
          // Integer.MIN_VALUE in eventId skips reporting; for example, 1,500,000 ns elapsed is
          // logged as 1500 µs.
          if (reporter != null && this.eventId != Integer.MIN_VALUE) {
            // elapsed time is reported in microseconds
            reporter.logEvent(this.eventType, this.eventId, (System.nanoTime() - startNs) / 1000L, null, null);
          }
          return null;
        }
      } catch (IllegalAccessException | InvocationTargetException ignored) {}
      return null;
    }
    if (parent.fetchOnInvoke) {
      fetchAdvertisingId();
    }
    return null;
  }

  @Override
  public final Object call() {
    return runTask();
  }
}
