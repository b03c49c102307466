/*
 * Caps a stack trace at a fixed frame count by keeping its head and tail and dropping frames from
 * the middle.
 */
package app.stacktrace;

public class HeadTailTrimmer implements StackTraceTransformer {
    /**
     * Must not be negative, since a longer trace would then need an array of negative size.
     */
    public final int limit;

    public HeadTailTrimmer(int limit) {
        this.limit = limit;
    }

    // Keeps the first and last frames, dropping the middle
    @Override
    public StackTraceElement[] transform(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.limit) {
            return stackTrace;
        } else {
            // For an odd limit the head gets the extra frame: with limit 5 and 8 frames, tail is 2
            // and head is 3, so frames 0-2 and 6-7 are kept.
            int tailLength = this.limit / 2;
            int headLength = this.limit - tailLength;
            StackTraceElement[] output = new StackTraceElement[this.limit];
            System.arraycopy(stackTrace, 0, output, 0, headLength);
            System.arraycopy(stackTrace, stackTrace.length - tailLength, output, headLength, tailLength);
            return output;
        }
    }
}
