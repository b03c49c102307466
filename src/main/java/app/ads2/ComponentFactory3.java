package app.ads2;

import android.content.Context;

/** A factory which creates ContextComponent instances. */
public final class ComponentFactory3 implements Factory {
  public final Provider3<Context> contextProvider;
  public final Provider3<ComponentBase2> componentBaseProvider;
  
  public ComponentFactory3(Provider3<Context> provider, Provider3<ComponentBase2> componentProvider) {
    this.contextProvider = provider;
    this.componentBaseProvider = componentProvider;
  }
  
  /**
   * Each call resolves both providers again and builds a new ContextComponent. Nothing is cached,
   * so two calls never share an instance.
   */
  @Override
  public final Object get() {
    // Get the context and component base.
    Context context = contextProvider.get();
    ComponentBase2 componentBase = componentBaseProvider.get();
    // Create the context component.
    ContextComponent component = new ContextComponent(context, componentBase);
    // Return the new context component.
    return component;
  }
  
}
