package app.ads2;

/* Reads the value held by a client event. */
public final class ValueExtractor implements Transformer {

  public static final Transformer INSTANCE = new ValueExtractor();

  @Override
  public Object transform(Source source) {
    // Throws ClassCastException if the source is not a ClientEvent.
    ClientEvent clientEvent = (ClientEvent) source;
    return clientEvent.event.payload.getValue();
  }
}
