/*
 * Abstract Builder of AdComponent; subclasses create a BaseComponent2 from three inputs.
 */
package app.ads2;

public abstract class ComponentAssembler implements Builder<AdComponent> {
  public abstract BaseComponent2 createComponent(final AdapterConfig assemblerParam,
      final ResultCallback5 moduleParam, final ComponentConfig componentParam);
}
