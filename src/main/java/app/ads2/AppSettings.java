package app.ads2;

/**
 * A reward item of the older rewarded-video interface (reward.client.IRewardItem): the same type
 * and amount as TypedInterface, under its own descriptor.
 */
public interface AppSettings extends TypedInterface {
}
