package app.ads2;

/**
 * Where a signal comes from. Only the source that SignalSource3 defaults to is named in the code;
 * its number is that field's initial value.
 */
public enum SignalSourceType {
    ENUM_SIGNAL_SOURCE_ADSHIELD(2);

    public final int number;

    SignalSourceType(int number) {
        this.number = number;
    }

    public static SignalSourceType forNumber(int number) {
        for (SignalSourceType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    /** The check that a number is one of these sources. */
    public static IntCondition verifier() {
        return number -> forNumber(number) != null;
    }
}
