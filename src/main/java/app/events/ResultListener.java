package app.events;

public interface ResultListener {
  /** Receives a single event. */
  void onResult(Event event);
}
