/*
 * Provider that builds a fresh LifecycleDelegate on each get. It asks both injected providers anew
 * each time, so it caches nothing itself.
 */
package app.ads2;

import ads.overlay.OverlayLifecycle;
import app.ads2.Pba;

public final class LifecycleDelegateFactory implements Pba {
  public final Provider3<OverlayLifecycle> codecProvider;
  public final Provider3<LifecycleListenerSet> listenerSetProvider;
  
  public LifecycleDelegateFactory(Provider3<OverlayLifecycle> codecProvider, Provider3<LifecycleListenerSet> listenerSetProvider) {
    this.codecProvider = codecProvider;
    this.listenerSetProvider = listenerSetProvider;
  }
  
  /**
   * Static form of the constructor; it adds no checks of its own.
   */
  public static LifecycleDelegateFactory create(Provider3<OverlayLifecycle> codecProvider, Provider3<LifecycleListenerSet> listenerSetProvider) {
    return new LifecycleDelegateFactory(codecProvider, listenerSetProvider);
  }
  
  @Override
  public final Object get() {
    return new LifecycleDelegate(codecProvider.get(), listenerSetProvider.get());
  }
}
