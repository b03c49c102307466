package app.ads2;

/** Represents an operation that accepts another instance of its own type as an input. */
public interface Callback7 {

  /** Performs this operation on the given argument. */
  void dispatch(Callback7 listener);

}
