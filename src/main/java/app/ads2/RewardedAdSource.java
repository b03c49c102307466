/*
 * Abstract AdSource for rewarded ads: subclasses supply the request pipeline and build a
 * RewardedComponent from an adapter config and a router.
 */
package app.ads2;

public abstract class RewardedAdSource implements AdSource<RewardedAd> {

    @Override
    public abstract RequestPipeline<RewardedAd> getAdapter();

    public abstract RewardedComponent createResponse(AdapterConfig adapterConfig, ExtendedRouter extendedRouter);
}
