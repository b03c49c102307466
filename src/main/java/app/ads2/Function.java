package app.ads2;

/** A function from one value to another: Transformer2 under the name that its users give it. */
public interface Function<I, O> extends Transformer2<I, O> {
}
