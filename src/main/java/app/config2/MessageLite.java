package app.config2;

/** {@link ConfigurationHolder}, the message interface, under its other name. */
public interface MessageLite extends ConfigurationHolder {
}
