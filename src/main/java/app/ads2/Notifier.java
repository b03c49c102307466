package app.ads2;

public interface Notifier {

  void notifyListener();

  /** A client's callbacks as a notifier is handed them; no file calls a method on them. */
  interface Callback {
  }
}
