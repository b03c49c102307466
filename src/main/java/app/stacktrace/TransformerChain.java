/*
 * Shortens a stack trace to at most maxFrames by trying the given transformers in order. If none
 * of them produces a short enough result, it falls back to a head-and-tail cut.
 */
package app.stacktrace;

public class TransformerChain implements StackTraceTransformer {
    public final int maxFrames;
    public final StackTraceTransformer[] transformers;
    public final HeadTailTrimmer tail;

    public TransformerChain(int maxFrames, StackTraceTransformer... transformers) {
        this.maxFrames = maxFrames;
        this.transformers = transformers;
        // Built once with the same limit, so the fallback result is never longer than maxFrames.
        this.tail = new HeadTailTrimmer(maxFrames);
    }

    @Override
    public StackTraceElement[] transform(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.maxFrames) {
            return stackTrace;
        } else {
            StackTraceTransformer[] transformers = this.transformers;
            int transformerCount = transformers.length;
            StackTraceElement[] result = stackTrace;
            StackTraceElement[] copy = result;

            // Each transformer is applied to the original trace until one result fits
            for(int i = 0; i < transformerCount && copy.length > this.maxFrames; ++i) {
                StackTraceTransformer transformer = transformers[i];
                copy = transformer.transform(stackTrace);
            }

            StackTraceElement[] trimmed;
            if (copy.length > this.maxFrames) {
                // Only the last transformer's output is trimmed, not the shortest one. With
                // maxFrames 100, if the results are 150 and then 120, the 120-frame result is cut
                // to 50 head frames and 50 tail frames.
                trimmed = this.tail.transform(copy);
            } else {
                trimmed = copy;
            }

            return trimmed;
        }
    }
}
