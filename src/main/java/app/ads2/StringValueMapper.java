package app.ads2;

public final class StringValueMapper extends MappingBase {
    public StringValueMapper(Class cls) {
        super(cls);
    }

    @Override
    public final Object transform(Object obj) {
        String text = ((InputRecord) obj).getInput().getText();
        return ConverterRegistry.lookup(text).convert(text);
    }
}
