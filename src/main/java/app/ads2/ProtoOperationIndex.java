/*
 * Lookup table that maps a ProtoMessage.MethodToInvoke ordinal to a case number for a switch.
 * Ordinal 3 maps to case 1 and ordinal 0 to case 6. Slots that are not set stay 0.
 */
package app.ads2;

// Switch table over the proto operation values.
public final class ProtoOperationIndex {
    /**
     * Sized from the enum's values, so each ordinal has a slot.
     */
    public static final int[] indices = new int[ProtoMessage.MethodToInvoke.values().length];

    static {
        try {
            indices[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
