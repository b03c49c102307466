/*
 * Dependency factory that returns the provider's Dependency after a null check; the module
 * argument is only accepted by the constructor.
 */
package app.ads2;

public final class NonNullProvider2 implements DependencyFactory {

   public final Provider3<Dependency> provider;

   public NonNullProvider2(MediaComponents module, Provider3<Dependency> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Dependency component = this.provider.get();
      // A null component is checked here with the given message rather than silently returned.
      Services.Logger2.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
      return (Dependency) component;
   }
}
