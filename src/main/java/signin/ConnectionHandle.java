package signin;

/** The sign-in client that a coordinator holds. */
public interface ConnectionHandle {
}
