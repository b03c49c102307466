/*
 * Factory whose get call reads a set of executor-bound OverlayLifecycle listeners from its
 * provider and returns a new Codec built over that set.
 */
package app.ads2;

import ads.overlay.OverlayLifecycle;

import java.util.Set;

public final class SetBasedFactory implements Factory {
  public final Provider3<Set<ExecutorBinding<OverlayLifecycle>>> setProvider;

  public SetBasedFactory(Provider3<Set<ExecutorBinding<OverlayLifecycle>>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public final Object get() {
    Set<ExecutorBinding<OverlayLifecycle>> listeners = setProvider.get();
    return new Codec(listeners);
  }
}
