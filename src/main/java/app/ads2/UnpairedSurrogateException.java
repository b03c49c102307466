package app.ads2;

/** Thrown for a lone UTF-16 surrogate, which UTF-8 can't encode. */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
