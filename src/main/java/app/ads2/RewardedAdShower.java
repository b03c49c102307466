package app.ads2;

import android.content.Context;

public final class RewardedAdShower implements ContextAction {
    public final InterstitialHolder rewardedWrapper;

    public RewardedAdShower(InterstitialHolder rewardedWrapper) {
        this.rewardedWrapper = rewardedWrapper;
    }

    @Override
    public final void perform(boolean shouldMute, Context context) throws ProcessException {
        // The held ad must be an AdWrapper, or a ClassCastException escapes uncaught.
        // Muting is applied before playback starts.
        try {
            ((AdWrapper) this.rewardedWrapper.adapter).setMuted(shouldMute);
            ((AdWrapper) this.rewardedWrapper.adapter).showVideo();
        } catch (AdException e) {
            Services.Logger2.error("Cannot show rewarded video.", e);
            // Callers get only the cause; the full AdException survives in the log above.
            throw new ProcessException(e.getCause());
        }
    }
}
