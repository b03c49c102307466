/*
 * On attach, asks ViewHost.scheduleRetryStatic to schedule a retry for the owner, the attached
 * view and the observer with the argument 10; detach is ignored.
 */
package app.ads2;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

  public final ViewHost owner;
  public final Observer adInfo;


  public AttachStateListener(ViewHost viewHost, Observer observer) {
    owner = viewHost;
    adInfo = observer;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    ViewHost.scheduleRetryStatic(owner, view, adInfo, 10);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
  }
}
