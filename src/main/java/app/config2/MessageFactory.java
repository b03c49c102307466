/*
 * Generic marker interface, parameterized by message type.
 */
package app.config2;

public interface MessageFactory<MessageType> {
}
