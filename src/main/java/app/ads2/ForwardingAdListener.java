/*
 * Relays ad lifecycle callbacks to an optional IPlatformCallbacks delegate, and for some events
 * also acts on an init task or a load listener. All methods are synchronized on this object, so
 * the setters and the callbacks never overlap. Any of the three targets may be null, and each is
 * skipped while unset. Impressions queue an InitRunnable for the init task, failures log a warning
 * naming the adapter class, error codes are sent on to the listener, and a ready ad cancels the
 * listener.
 */
package app.ads2;

import android.os.Bundle;

/** Forwards ad callbacks to a delegate and notifies the listener and the init task. */
public final class ForwardingAdListener extends MediationRewardedVideoAdListenerStub implements AdapterListener {

  /**
   * Set through setDelegate; most callbacks only forward to it when it is non-null.
   */
  public IPlatformCallbacks delegate;
  /**
   * Holds the context, adapter, config and info used to build an InitRunnable on impressions, and
   * the class name used in failure logs.
   */
  public ComponentBundle2 initTask;
  /**
   * Receives failWithCode on errors and cancel when the ad is ready.
   */
  public AdLoadCallback2 listener;

  @Override
  public final synchronized void onAdImpression(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdImpression(adWrapper);
    }

    if (this.initTask != null) {
      ComponentBundle2 initTask = this.initTask;
      // The runnable runs on the init task context's executor, not on the thread that called
      // onAdImpression.
      initTask.context.executor.execute(new InitRunnable(initTask, initTask.adapter, initTask.config, initTask.info));
    }
  }

  @Override
  public final synchronized void onAdFailed(ObjectWrapper adWrapper, int errorCode) {
    if (this.delegate != null) {
      this.delegate.onAdFailed(adWrapper, errorCode);
    }

    if (this.initTask != null) {

      // String.valueOf turns a null class name into "null", so the warning still gets a name.
      String valueOf = String.valueOf(initTask.info.className);
      // An empty class name gives the bare prefix; otherwise the name is appended, for example
      // "Fail to initialize adapter Foo".
      AppServices.Logger2.warning(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "));
    }
  }

  @Override
  public final synchronized void onAdClicked(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdClicked(adWrapper);
    }
  }

  @Override
  public final synchronized void onAdClosed(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdClosed(adWrapper);
    }
  }

  @Override
  public final synchronized void onAdLeftApplication(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdLeftApplication(adWrapper);
    }
  }

  @Override
  public final synchronized void onAdLoaded(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdLoaded(adWrapper);
    }
  }

  @Override
  public final synchronized void onConfigUpdated(Bundle bundle) {
    if (this.delegate != null) {
      this.delegate.onConfigUpdated(bundle);
    }
  }

  @Override
  public final synchronized void onAdRequest(ObjectWrapper adWrapper, MessageEvent event) {
    if (this.delegate != null) {
      this.delegate.onAdRequest(adWrapper, event);
    }
  }

  public final synchronized void setDelegate(IPlatformCallbacks delegate) {
    this.delegate = delegate;
  }

  public final synchronized void setInitTask(ComponentBundle2 task) {
    this.initTask = task;
  }

  @Override
  public final synchronized void setListener(AdLoadCallback2 listener) {
    this.listener = listener;
  }

  /**
   * The delegate hears about the error first, then the listener gets the same code through
   * failWithCode.
   */
  @Override
  public final synchronized void onErrorCode(ObjectWrapper adWrapper, int errorCode) {
    if (this.delegate != null) {
      this.delegate.onErrorCode(adWrapper, errorCode);
    }
    if (this.listener != null) {
      this.listener.failWithCode(errorCode);
    }
  }

  @Override
  public final synchronized void onAdOpened(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdOpened(adWrapper);
    }
  }

  /**
   * After the delegate is told, the listener is cancelled because the ad is ready.
   */
  @Override
  public final synchronized void onAdReady(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdReady(adWrapper);
    }
    if (this.listener != null) {
      this.listener.cancel();
    }
  }

  @Override
  public final synchronized void onAdExpanded(ObjectWrapper adWrapper) {
    if (this.delegate != null) {
      this.delegate.onAdExpanded(adWrapper);
    }
  }
}
