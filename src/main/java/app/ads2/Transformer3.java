/*
 * A single-method interface that converts an input of type D into a result of type R.
 */
package app.ads2;

public interface Transformer3<D, R> {
    R apply(D input);
}
