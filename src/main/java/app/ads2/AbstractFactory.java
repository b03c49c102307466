package app.ads2;

public abstract class AbstractFactory implements Converter<ItemViewState> {

    public abstract BaseComponent createResponse(AdapterConfig adapterConfig, Options options);
}
