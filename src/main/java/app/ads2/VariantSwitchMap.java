/*
 * Maps each KeyPrefixType ordinal to a case number from 1 to 4 for switching over prefix types.
 * The array is sized from the enum's value count when the class loads, and unmapped ordinals keep
 * 0.
 */
package app.ads2;

public final class VariantSwitchMap {
    public static final int[] PREFIX_TYPE_ORDINALS = new int[KeyPrefixType.values().length];

    static {
        // A constant missing at runtime is left unmapped.
        try {
            // Example: if LEGACY has ordinal 0, slot 0 becomes 1, so a switch on
            // PREFIX_TYPE_ORDINALS[type.ordinal()] takes case 1 for LEGACY.
            PREFIX_TYPE_ORDINALS[KeyPrefixType.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PREFIX_TYPE_ORDINALS[KeyPrefixType.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PREFIX_TYPE_ORDINALS[KeyPrefixType.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PREFIX_TYPE_ORDINALS[KeyPrefixType.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
