package app.ads2;

import java.util.Set;

public final class SetBasedFactory implements Factory {
  public final Provider3<Set<ExecutorBinding<AdOverlay.OverlayLifecycle>>> setProvider;

  public SetBasedFactory(Provider3<Set<ExecutorBinding<AdOverlay.OverlayLifecycle>>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public final Object get() {
    Set<ExecutorBinding<AdOverlay.OverlayLifecycle>> listeners = setProvider.get();
    return new Codec(listeners);
  }
}
