/*
 * Exposes the default message instance for a type.
 */
package app.ads2;

public interface ProtoSource {
    Message2 getDefaultInstanceForType();
}
