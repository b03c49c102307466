/*
 * Transform from Integer to ConfigOptions.Kind that declares no members itself.
 */
package app.ads2;

public final class IntegerCodec implements Transform<Integer, ConfigOptions.Kind> {}
