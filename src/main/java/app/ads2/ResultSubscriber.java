package app.ads2;

public final class ResultSubscriber
    implements Callback {
  public final ConfiguredSignalsProvider owner;

  public ResultSubscriber(ConfiguredSignalsProvider provider) {
    this.owner = provider;
  }

  @Override
  public final void onSuccess( Object result) {
    AdRequest request = (AdRequest) result;
    owner.responseRequest.notify(request);
  }

  @Override
  public final void onFailure( Throwable th) {}
}
