package api.core;

/** Told how signing in went (the manager's SignInCallbacks). */
public interface ClientCallback {
}
