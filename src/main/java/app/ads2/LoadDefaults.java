package app.ads2;

/** The flag registry under the name that ChainedLoader reads its timeout by (see Flags). */
public final class LoadDefaults extends Flags {
    private LoadDefaults() {
    }
}
