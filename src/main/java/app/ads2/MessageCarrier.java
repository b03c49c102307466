package app.ads2;

/**
 * Marker interface with no members, typed by the message it carries.
 */
public interface MessageCarrier<MessageType> {}
