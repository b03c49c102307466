/*
 * Runnable that, when run, hands an INVALID_AD_UNIT_ID error to the owner loader's rewarded cache
 * failure callback.
 */
package app.ads2;

public final class InvalidAdUnitIdReporter implements Runnable {
    public final RewardedAdLoader owner;

    public InvalidAdUnitIdReporter(RewardedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rewardedCache.onFailure(
            AppServices.Logger2.createAdError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
    }
}
