package app.events;

/**
 * Object which may become <em>ready</em>.
 */
public interface Readiness {
  enum ReadyState {
    NOT_READY,
    READY,
  }
}
