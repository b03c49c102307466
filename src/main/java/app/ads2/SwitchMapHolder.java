/*
 * Maps Registry.MethodToInvoke ordinals to switch case labels 1 to 7 in an array sized to the
 * enum's value count. For example, ordinal 3 maps to 1 and ordinal 0 to 6. Each assignment has its
 * own try that ignores NoSuchFieldError, and any slot left unassigned keeps 0.
 */
package app.ads2;

public final class SwitchMapHolder {
    public static final int[] switchMap = new int[Registry.MethodToInvoke.values().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
