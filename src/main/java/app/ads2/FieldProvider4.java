/*
 * Returns the module's providedValue as it is at each get call, not as it was when this factory
 * was built.
 */
package app.ads2;

public final class FieldProvider4 implements InstanceFactory {
  public final AdsModuleProvider source;

  public FieldProvider4(AdsModuleProvider provider) {
    this.source = provider;
  }

  @Override
  public final Object get() {
    AdsModuleProvider m = this.source;
    return m.providedValue;
  }
}
