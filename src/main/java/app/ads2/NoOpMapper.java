package app.ads2;

public final class NoOpMapper
      implements ArrayProvider {
}
