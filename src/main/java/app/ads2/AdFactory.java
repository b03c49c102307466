package app.ads2;

public interface AdFactory {

  /** Default {@link AdFactory} implementation. */
  AdFactory DEFAULT = new SourceFactory();
}
