/*
 * Lazily splits a CharSequence into trimmed string parts. hasNext and next both map state through
 * SplitStates.CASES and call tryToComputeNext when no value is waiting. Separators are found
 * through the CharSequenceScanner delegate, characters matched by delimiterMatcher are trimmed
 * from both ends of each part, and limit caps how many parts are produced.
 */
package app.ads2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitIterator implements Iterator {
    public Object nextValue;
    // 1 value ready, 2 not ready, 3 done, 4 computing
    public int state = 2;
    public int offset = 0;
    public final IndexOfMatcher delimiterMatcher;
    public int limit;
    public final CharSequence toSplit;

    public SplitIterator(Splitter splitter, CharSequence charSequence) {
        this.delimiterMatcher = splitter.delimiterMatcher;
        this.limit = splitter.limit;
        this.toSplit = charSequence;
    }

    @Override
    public final boolean hasNext() {
        // State 4 is set during computation, so a reentrant call fails instead of corrupting
        // offset.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        switch (SplitStates.CASES[this.state - 1]) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    @Override
    public final Object next() {
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        boolean hasValue;
        switch (SplitStates.CASES[this.state - 1]) {
            case 1:
                hasValue = false;
                break;
            case 2:
                hasValue = true;
                break;
            default:
                hasValue = tryToComputeNext();
                break;
        }
        if (!hasValue) {
            throw new NoSuchElementException();
        }
        // Handing out the value marks the next one as not computed and drops the held reference.
        this.state = 2;
        Object result = this.nextValue;
        this.nextValue = null;
        return result;
    }

    private boolean tryToComputeNext() {
        this.state = 4;
        int start = this.offset;
        String value;
        while (true) {
            int nextStart = this.offset;
            if (nextStart == -1) {
                this.state = 3;
                value = null;
                break;
            }
            CharSequenceScanner iterator = (CharSequenceScanner) this;
            // Works only on CharSequenceScanner subclasses, because the cast fails otherwise.
            int end = iterator.delegate.separator.indexOf(iterator.toSplit, nextStart);
            if (end == -1) {
                // With no further separator, the part runs to the end and offset -1 makes the
                // following call end the iteration.
                end = this.toSplit.length();
                this.offset = -1;
            } else {
                // Skips exactly one character past the separator.
                this.offset = end + 1;
            }
            if (this.offset == start) {
                // an empty separator match: step past it
                this.offset++;
                if (this.offset > this.toSplit.length()) {
                    this.offset = -1;
                }
                continue;
            }
            // Trims matched characters from both ends. Example: " a , b" with a whitespace matcher
            // yields "a", then "b".
            while (start < end && this.delimiterMatcher.matches(this.toSplit.charAt(start))) {
                start++;
            }
            while (end > start && this.delimiterMatcher.matches(this.toSplit.charAt(end - 1))) {
                end--;
            }
            if (this.limit == 1) {
                // the last allowed part takes the rest of the input
                end = this.toSplit.length();
                this.offset = -1;
                while (end > start && this.delimiterMatcher.matches(this.toSplit.charAt(end - 1))) {
                    end--;
                }
            } else {
                this.limit--;
            }
            value = this.toSplit.subSequence(start, end).toString();
            break;
        }
        this.nextValue = value;
        // State 3 is set only when offset was already -1; in that case the method returns false
        // with a null value.
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final void remove() {
        // Removal is unsupported; the input sequence is only read.
        throw new UnsupportedOperationException();
    }
}
