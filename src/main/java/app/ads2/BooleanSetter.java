package app.ads2;

/**
   * Passes a boolean value on to an {@link AdEventCallback}.
   */
public final class BooleanSetter implements ListenerRegistrar {

  public final boolean value;

  public BooleanSetter(boolean value) {
    this.value = value;
  }

  /**
   * The listener must be an AdEventCallback; any other type throws ClassCastException.
   */
  @Override
  public final void notify(Object listener1) {
    ((AdEventCallback) listener1)
        .onVisibilityChanged(value);
  }
}
