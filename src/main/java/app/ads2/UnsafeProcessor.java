package app.ads2;

/**
 * The processor chosen where Unsafe array access is usable. Its checks give the same answers as
 * the plain array reads of SafeProcessor, which it uses.
 */
public final class UnsafeProcessor extends SafeProcessor {
}
