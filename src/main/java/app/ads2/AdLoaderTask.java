/*
 * Loads a rewarded ad. Each load call puts the caller's extras and saved state into a shared
 * RequestState.Builder and builds it into the sink of a pipeline from the initializer. It then
 * attaches the mediation config, creates the task and starts its result.
 */
package app.ads2;

import android.os.Bundle;

public final class AdLoaderTask extends BaseLoader<LoadedRewardedAd> {
    public final RequestState.Builder builder;
    public final MediationConfig config;
    public final AdsInitializer initializer;

    public AdLoaderTask(final AdsInitializer initializer, final RequestState.Builder builder, final MediationConfig config) {
        this.initializer = initializer;
        this.builder = builder;
        this.config = config;
    }

    @Override
    public final AsyncResult<LoadedRewardedAd> load(final ParamsHolder extras, final Bundle savedState) {
        final PipelineBuilder storageProvider = this.initializer.getStorageProvider();
        // The same builder instance serves every load call, so each call overwrites the previous
        // savedState and extras. Both must be set before build() so the built state carries them.
        final RequestState.Builder builder = this.builder;
        builder.savedState = savedState;
        builder.extras = extras;
        storageProvider.sink = builder.build();
        storageProvider.withSender(this.config);
        return storageProvider.create().getResult().start();
    }
}
