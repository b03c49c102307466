package app.ads2;

public final class ResponseConverter extends BaseConverter {
    public ResponseConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object toResult(Object obj) {
        Response response = (Response) obj;
        String locale = response.getHeader().getLocale();
        Transform transform = TransformRegistry.lookup(locale).forLocale(locale);
        return new PrefixedAeadCipher(response.getHeader().getCipher(), transform);
    }
}
