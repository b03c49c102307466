/*
 * Creates a new ListenerProxy around the provider's current target each time get() is called.
 */
package app.ads2;

public final class ListenerProxyFactory implements BindingFactory {
  public final Provider3<ProxyTarget> targetProvider;

  public ListenerProxyFactory(Provider3<ProxyTarget> targetProvider) {
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    return new ListenerProxy(targetProvider.get());
  }
}
