package app.ads2;

/**
 * Maps {@link ProtoMessage.Operation} ordinals to switch case indices.
 */
public final class OperationSwitchMap {
    /**
     * Indexed by Operation ordinal and sized to the enum so every ordinal has a slot. Slots not
     * set below stay 0.
     */
    public static final int[] ordinals = new int[ProtoMessage.Operation.values().length];

    static {
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
