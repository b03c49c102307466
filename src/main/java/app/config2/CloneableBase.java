/*
 * Marker interface combining the message-or-builder view with Java's Cloneable.
 */
package app.config2;

public interface CloneableBase extends MessageLiteOrBuilder, Cloneable {
}
