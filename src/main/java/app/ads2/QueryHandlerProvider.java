/*
 * Builds a new QueryHandler on each get from a Context, a PlaybackCallback, a ParamsHolder and a
 * Clock. It reads each of the four providers once per call and caches nothing.
 */
package app.ads2;

import android.content.Context;

public final class QueryHandlerProvider implements Provider2 {
  public final Provider3<Context> contextProvider;
  public final Provider3<PlaybackCallback> stateProvider;
  public final Provider3<ParamsHolder> configProvider;
  public final Provider3<Clock> clockProvider;

  public QueryHandlerProvider(
      Provider3<Context> contextProvider,
      Provider3<PlaybackCallback> stateProvider,
      Provider3<ParamsHolder> configProvider,
      Provider3<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // Values are read in constructor order; the locals appUserIdProvider and clientInfoProvider
    // hold the PlaybackCallback and ParamsHolder values.
    Context context = contextProvider.get();
    PlaybackCallback appUserIdProvider = stateProvider.get();
    ParamsHolder clientInfoProvider = configProvider.get();
    Clock clock = clockProvider.get();
    QueryHandler result =
        new QueryHandler(context, appUserIdProvider, clientInfoProvider, clock);
    return result;
  }
}
