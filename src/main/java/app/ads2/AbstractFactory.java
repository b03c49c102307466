/*
 * Ad source base whose subclasses turn an adapter config and options into session components.
 */
package app.ads2;

public abstract class AbstractFactory implements AdSource<ItemViewState> {

    public abstract SessionComponents createResponse(AdapterConfig adapterConfig, ResultCallback5 options);
}
