package app.ads2;

/** The flag registry (Flags) under the name that the loaders and signal providers use. */
public final class FlagKeys extends Flags {
    private FlagKeys() {
    }
}
