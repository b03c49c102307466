/*
 * Narrows TypedWriter to a named subtype that adds no methods.
 */
package codec;

public interface StreamTypedWriter extends TypedWriter {
}
