/*
 * Builds a new JsonEntryParser around the RtbAdapterRegistry from ehProvider on each get; create
 * is a static shortcut for the constructor.
 */
package app.ads2;

public final class EHWrapperFactory implements Provider2 {
  public final Provider3<RtbAdapterRegistry> ehProvider;

  public EHWrapperFactory(Provider3<RtbAdapterRegistry> ehProvider) {
    this.ehProvider = ehProvider;
  }

  @Override
  public final Object get() {
    return new JsonEntryParser(ehProvider.get());
  }

  public static EHWrapperFactory create(Provider3<RtbAdapterRegistry> ehProvider) {
    return new EHWrapperFactory(ehProvider);
  }
}
