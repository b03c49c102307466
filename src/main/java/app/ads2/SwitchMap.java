/*
 * Builds a table from Registry.MethodToInvoke ordinals to small case numbers, for switch
 * statements over that enum.
 */
package app.ads2;

public final class SwitchMap {

    /**
     * Sized by the enum's value count, so every ordinal is a valid index. Ordinals not assigned
     * below stay 0. For example, kindMapping[3] is 1 and kindMapping[0] is 6.
     */
    public static final int[] kindMapping = new int[Registry.MethodToInvoke.values().length];

    // Maps enum ordinals to switch case labels.
    static {
        try {
            kindMapping[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kindMapping[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            kindMapping[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            kindMapping[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            kindMapping[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            kindMapping[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            kindMapping[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
