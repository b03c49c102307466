/*
 * Defines the rewarded-SKU experiment flags with their default values.
 */
package app.ads2;

public final class RewardedSkuFlags {
    /**
     * Defaults to enabled.
     */
    public static ExperimentFlags<Boolean> rewardedSkuEnabled = ExperimentFlags.define("gads:rewarded_sku:enabled", true);

    static {
        // Defined when the class initializes, but no field keeps this flag.
        ExperimentFlags.define("gads:rewarded_sku:override_test:enabled", false);
    }
}
