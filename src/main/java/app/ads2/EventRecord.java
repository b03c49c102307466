/*
 * Immutable value holding one dispatched event: time, identifier, event name and type code.
 */
package app.ads2;

public final class EventRecord {

  public final long timestamp;
  public final String name;
  public final String value;
  public final int code;

  public EventRecord(long timestamp, String identifier, String eventName, int code) {
    this.timestamp = timestamp;
    // The name field gets the identifier argument and value gets the event name; EventDispatcher
    // passes the session id and the URL in that order.
    this.name = identifier;
    this.value = eventName;
    this.code = code;
  }
}
