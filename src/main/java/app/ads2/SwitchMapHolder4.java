/*
 * Maps Registry.MethodToInvoke ordinals to switch case numbers 1 to 7. For example, ordinal 3 maps
 * to 1 and ordinal 0 maps to 6. The array has one slot per enum constant, and any slot left unset
 * stays 0. Each assignment is wrapped in its own try block.
 */
package app.ads2;

public final class SwitchMapHolder4 {
    public static final int[] ordinals = new int[Registry.MethodToInvoke.values().length];

    static {
        try {
            ordinals[3] = 0x01;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinals[4] = 0x02;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinals[2] = 0x03;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinals[5] = 0x04;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinals[6] = 0x05;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinals[0] = 0x06;
        } catch (NoSuchFieldError ignored) {}

        try {
            ordinals[1] = 0x07;
        } catch (NoSuchFieldError ignored) {}
    }
}
