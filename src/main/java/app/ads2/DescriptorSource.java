package app.ads2;

/** The file descriptor's source that ClientCallbackAdapter is built with (it keeps none of it). */
public interface DescriptorSource {
}
