package app.ads2;

/**
 * Always supplies the REWARD_BASED_VIDEO_AD request builder constant. The constant passes through
 * the shared not-null check before it is returned.
 */
public final class RewardedVideoAdTypeProvider implements ValueFactory {
    @Override
    public final Object get() {
        AdTypes.RequestBuilder type = AdTypes.RequestBuilder.REWARD_BASED_VIDEO_AD;
        AppServices.Logger2.checkNotNull(
                type,
                "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
