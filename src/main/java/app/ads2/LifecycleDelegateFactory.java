package app.ads2;

import app.ads2.Pba;

public final class LifecycleDelegateFactory implements Pba {
  public final Provider3<Codec> codecProvider;
  public final Provider3<ListenerSet3> listenerSetProvider;
  
  public LifecycleDelegateFactory(Provider3<Codec> codecProvider, Provider3<ListenerSet3> listenerSetProvider) {
    this.codecProvider = codecProvider;
    this.listenerSetProvider = listenerSetProvider;
  }
  
  public static LifecycleDelegateFactory create(Provider3<Codec> codecProvider, Provider3<ListenerSet3> listenerSetProvider) {
    return new LifecycleDelegateFactory(codecProvider, listenerSetProvider);
  }
  
  /**
   * New delegate per call; the codec is obtained before the listener set.
   */
  @Override
  public final Object get() {
    return new LifecycleDelegate(codecProvider.get(), listenerSetProvider.get());
  }
}
