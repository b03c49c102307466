package app.ads2;

import app.ads2.Pba;

public final class PairProvider2 implements Pba {

  public final Provider3<JsonDecoder> decoderProvider;
  public final Provider3<TaskRunner> runnerProvider;

  public PairProvider2(Provider3<JsonDecoder> decoderProvider,
      Provider3<TaskRunner> runnerProvider) {
    this.decoderProvider = decoderProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public final Object get() {
    JsonDecoder jsonDecoder = decoderProvider.get();
    TaskRunner webViewFactory = runnerProvider.get();
    return new WritableDatabaseExecutor(jsonDecoder, webViewFactory);
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static PairProvider2 create(Provider3<JsonDecoder> decoderProvider,
      Provider3<TaskRunner> runnerProvider) {
    return new PairProvider2(decoderProvider,
        runnerProvider);
  }

}
