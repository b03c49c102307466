/*
 * Joins JsonSerializer and ResultDecoder2 under a single type parameter T.
 */
package app.ads2;

public interface PairedResult<T> extends JsonSerializer<T>, ResultDecoder2<T> {
}
