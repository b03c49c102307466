/*
 * Single-method function mapping an input of type F to a result of type T.
 */
package app.ads2;

public interface Transform<F, T> {
    T apply(F input);
}
