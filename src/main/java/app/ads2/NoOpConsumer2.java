package app.ads2;

/**
 * Consumer that only checks the type of the value it receives.
 */
public final class NoOpConsumer2 implements Callback4 {
  public static final Callback4 INSTANCE = new NoOpConsumer2();

  @Override
  public final void accept(Object value) {
    ListenerProxy unused = (ListenerProxy) value;
  }
}
