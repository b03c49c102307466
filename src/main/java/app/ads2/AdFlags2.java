/*
 * Registers two safe-browsing experiment flags when the class loads: a string with an empty
 * default and a boolean debug flag defaulting to false.
 */
package app.ads2;

public final class AdFlags2 {
    static {
        ExperimentFlags.defineString(
    "gads:safe_browsing:api_key", "");
    }

    public static ExperimentFlags<Boolean> debugFlag
             = ExperimentFlags.defineBoolean(
    "gads:safe_browsing:debug", false);
}
