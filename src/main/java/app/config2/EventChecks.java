package app.config2;

/**
 * A flag holder's provider: verify() is called before a measurement feature's flag is read, to
 * make sure the holder is loaded (the flags it holds are read through FlagBase).
 */
public final class EventChecks {
    private EventChecks() {
    }

    public static boolean verify() {
        return true;
    }
}
