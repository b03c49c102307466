/*
 * Holds one shared RewardedNameProvider created when the class initializes.
 */
package app.ads2;

public final class FactoryHolder {
    public static final RewardedNameProvider DEFAULT_INSTANCE = new RewardedNameProvider();
}
