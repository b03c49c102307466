package app.ads2;

/** The state that SharedStateHolder keeps for the process; no file of the tree reads it. */
public final class SharedState {
}
