/*
 * Builds, once at class load, a lookup array sized to Registry.MethodToInvoke. Ordinals 3, 4, 2,
 * 5, 6, 0, 1 receive 1 through 7 in that order, and every other slot stays 0.
 */
package app.ads2;

// Maps mode ordinals to switch case numbers.
public final class ModeIndexMap {
    public static final int[] modeFiles;

    static {
        int[] values = new int[Registry.MethodToInvoke.values().length];
        modeFiles = values;
        // Each store is wrapped on its own, so a NoSuchFieldError on one leaves the other stores
        // in effect.
        try {
            values[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeFiles[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeFiles[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeFiles[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeFiles[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeFiles[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeFiles[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
