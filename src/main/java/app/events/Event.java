package app.events;

/**
 * Marker interface for events passed to a {@link ResultListener}.
 */
public interface Event {}
