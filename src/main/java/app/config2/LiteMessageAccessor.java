package app.config2;

/** {@link MessageLiteOrBuilder} under the name some messages implement. */
public interface LiteMessageAccessor extends MessageLiteOrBuilder {
}
