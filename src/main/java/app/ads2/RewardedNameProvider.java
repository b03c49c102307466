/*
 * Supplies the constant string rewarded on each get call through the static rewardedName helper.
 */
package app.ads2;

public final class RewardedNameProvider implements Factory {
  @Override
  public final Object get() {
    return rewardedName();
  }

  public static String rewardedName() {
    AppServices.Utils.checkNotNull("rewarded",
      "Cannot return null from a non-@Nullable @Provides method");
    return "rewarded";
  }
}
