/*
 * Provider that builds a new TaskHost on each get from four injected providers and returns it
 * typed as an AdLoader2.
 */
package app.ads2;

import app.ads2.Pba;

public final class CompositeProvider2 implements Pba {

  public final Provider3<KeyExtractor> extractorProvider;
  public final Provider3<TaskRunner> runnerProvider;
  public final Provider3<RewardedRtbLoader> rtbLoaderProvider;
  public final Provider3<JsonEntryParser> parserProvider;

  public CompositeProvider2(Provider3<KeyExtractor> extractorProvider,
      Provider3<TaskRunner> runnerProvider,
      Provider3<RewardedRtbLoader> rtbLoaderProvider,
      Provider3<JsonEntryParser> parserProvider) {
    this.extractorProvider = extractorProvider;
    this.runnerProvider = runnerProvider;
    this.rtbLoaderProvider = rtbLoaderProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public final Object get() {
    KeyExtractor rewardedInterstitialRtbLoader = extractorProvider.get();
    TaskRunner rewardedInterstitialRenderer = runnerProvider.get();
    RewardedRtbLoader rewardedRtbLoader = rtbLoaderProvider.get();
    JsonEntryParser rewardedRenderer = parserProvider.get();
    // The arguments go in the order extractor, runner, parser, RTB loader, which is not the field
    // order; keep this in step with the TaskHost constructor when changing either.
    TaskHost<?> taskHost = new TaskHost<>(rewardedInterstitialRtbLoader,
        rewardedInterstitialRenderer, rewardedRenderer, rewardedRtbLoader);
    // A newly constructed object cannot be null, so this check always passes; it keeps the
    // never-null provider contract.
    AppServices.logger.checkNotNull(taskHost,
        "Cannot return null from a non-@Nullable @Provides method");
    return (AdLoader2) taskHost;
  }

}
