package app.ads2;

/**
 * A three-valued answer of the device signals (false, true, unknown), e.g. whether mobile data is
 * on; getProvider gives the value of a number, or null, as the signals' parser checks it.
 */
public enum ConnectionType {
    ENUM_FALSE,
    ENUM_TRUE,
    ENUM_UNKNOWN;

    public static ConnectionType getProvider(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
