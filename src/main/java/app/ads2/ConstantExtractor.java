/*
 * A stateless transformer shared through INSTANCE. It casts its source to ClientEvent and returns
 * the value of the payload literal, so any other source throws ClassCastException.
 */
package app.ads2;

public final class ConstantExtractor implements Transformer {

  public static final Transformer INSTANCE = new ConstantExtractor();

  @Override
  public final Object transform(Source source) {
    return ((ClientEvent) source).payload.literal.getValue();
  }
}
