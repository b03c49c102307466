/*
 * Provider that builds a new WritableDatabaseExecutor on each get from the database helper and
 * listening executor its providers return.
 */
package app.ads2;

import app.ads2.Pba;

public final class PairProvider2 implements Pba {

  public final Provider3<DatabaseHelper> decoderProvider;
  public final Provider3<ListeningExecutor> runnerProvider;

  public PairProvider2(Provider3<DatabaseHelper> decoderProvider,
      Provider3<ListeningExecutor> runnerProvider) {
    this.decoderProvider = decoderProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public final Object get() {
    DatabaseHelper jsonDecoder = decoderProvider.get();
    ListeningExecutor webViewFactory = runnerProvider.get();
    return new WritableDatabaseExecutor(jsonDecoder, webViewFactory);
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same two
   * providers.
   */
  public static PairProvider2 create(Provider3<DatabaseHelper> decoderProvider,
      Provider3<ListeningExecutor> runnerProvider) {
    return new PairProvider2(decoderProvider,
        runnerProvider);
  }

}
