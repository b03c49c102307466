package app.ads2;

public abstract class AbstractFactory implements Converter<ItemViewState> {

    public abstract SessionComponents createResponse(AdapterConfig adapterConfig, Options options);
}
