package app.ads2;

/** The module that StreamPipeConverter is made with; it holds nothing. */
public final class ConverterModule {
}
