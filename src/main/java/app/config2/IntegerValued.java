/*
 * Narrows ProtobufList to Integer elements without adding any methods.
 */
package app.config2;

public interface IntegerValued extends ProtobufList<Integer> {
}
