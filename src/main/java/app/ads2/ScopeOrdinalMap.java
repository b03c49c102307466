/*
 * Fills a lookup table from MethodToInvoke ordinals to case numbers 1 to 7 when the class loads.
 * Each store is in its own try, so one that fails with NoSuchFieldError does not stop the others,
 * and its slot keeps the default 0.
 */
package app.ads2;

/**
 * Switch lookup table indexed by operation ordinal; entries that cannot be resolved are skipped.
 */
public final class ScopeOrdinalMap {
    /**
     * Sized to the number of MethodToInvoke values, so the slots match the enum's ordinals.
     */
    public static final int[] operationCases = new int[Registry.MethodToInvoke.values().length];

    static {
        try {
            // Ordinal 3 maps to case 1; the stores below follow the same pattern, for example
            // ordinal 0 maps to case 6.
            operationCases[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationCases[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationCases[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationCases[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operationCases[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operationCases[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
