package app.config2;

/** {@link ResultCallback} under the name a service call's caller passes it by. */
public interface ServiceCallback extends ResultCallback {
}
