package ipc;

/** A callback without arguments or result. */
public interface VoidCallback {
  /** Invoke the callback. */
  public abstract void invoke();
}
