/*
 * Declares boolean experiment flags by string key with their default values, creating them when
 * the class initializes; the first is created in its field initializer, the rest in the static
 * block.
 */
package app.ads2;

public final class AdsFlags {
  public static ExperimentFlags<Boolean> adapterRedButton = ExperimentFlags.define("gads:adapter_initialization:red_button", false);
  public static ExperimentFlags<Boolean> failInvalidAdSize;
  public static ExperimentFlags<Boolean> useDynamicModule;

  static {
    ExperimentFlags.define("gads:ad_serving:enabled", true);
    failInvalidAdSize = ExperimentFlags.define("gads:adaptive_banner:fail_invalid_ad_size", true);
    useDynamicModule = ExperimentFlags.define("gads:sdk_use_dynamic_module", true);
  }
}
