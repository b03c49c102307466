/*
 * Shortens a stack trace by dropping extra copies of a frame run that repeats back to back, as in
 * deep recursion. A map records the latest index seen for each frame. When a frame shows up again,
 * the distance back is taken as a cycle length, and the frames ahead are compared with the earlier
 * run of that length.
 */
package app.stacktrace;

import java.util.HashMap;
import java.util.Map;

public class RepeatCollapser implements StackTraceTransformer {
    /**
     * A value of 1 or less keeps only the first copy of each cycle.
     */
    public final int maxRepeat;

    public RepeatCollapser(int maxRepeat) {
        this.maxRepeat = maxRepeat;
    }

    // Keeps at most maxRepeat copies of any directly repeated frame sequence
    @Override
    public StackTraceElement[] transform(StackTraceElement[] stackTrace) {
        int maxRepeat = this.maxRepeat;
        Map keyMap = new HashMap();
        // Sized to the input, which is always enough because each output frame is a distinct input
        // frame.
        StackTraceElement[] collapsed = new StackTraceElement[stackTrace.length];
        int ix = 0;
        int collapsedIx = 0;

        int repeat;
        // For example, with A B A B A B C and maxRepeat 2, the output is A B A B C, because the
        // third A B run is skipped.
        for(repeat = 1; ix < stackTrace.length; ++ix) {
            StackTraceElement key = stackTrace[ix];
            StackTraceElement keyClone = key;
            Integer existingPosition = (Integer)keyMap.get(key);
            if (existingPosition != null) {
                int size = ix - existingPosition;
                boolean repeatFound;
                // A cycle that would run past the end of the trace is not treated as a repeat.
                if (ix + size <= stackTrace.length) {
                    int i = 0;

                    while(true) {
                        if (i >= size) {
                            repeatFound = true;
                            break;
                        }

                        if (!stackTrace[existingPosition + i].equals(stackTrace[ix + i])) {
                            repeatFound = false;
                            break;
                        }

                        ++i;
                    }
                } else {
                    repeatFound = false;
                }

                if (repeatFound) {
                    size = ix - existingPosition;
                    if (repeat < maxRepeat) {
                        System.arraycopy(stackTrace, ix, collapsed, collapsedIx, size);
                        collapsedIx += size;
                        ++repeat;
                    }

                    keyMap.put(key, ix);
                    // Skips the rest of the matched run; the loop increment then lands on the
                    // frame after it.
                    ix += size - 1;
                    continue;
                }
            }

            collapsed[collapsedIx] = keyClone;
            ++collapsedIx;
            keyMap.put(key, ix);
            // Any frame that does not start a repeat ends the current run, so the count starts
            // over.
            repeat = 1;
        }

        StackTraceElement[] output = new StackTraceElement[collapsedIx];
        System.arraycopy(collapsed, 0, output, 0, output.length);
        // Returns the original array when nothing was dropped.
        if (output.length < stackTrace.length) {
            return output;
        } else {
            return stackTrace;
        }
    }
}
