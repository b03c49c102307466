package ipc;

/** Generic marker interface. */
public interface TypedMarker<T> {}
