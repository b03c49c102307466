/*
 * A SplitIterator over the given text and splitter that also holds a SplitDelegate. It adds no
 * behavior of its own.
 */
package app.ads2;

public final class CharSequenceScanner extends SplitIterator {
    public final SplitDelegate delegate;

    public CharSequenceScanner(SplitDelegate delegate, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.delegate = delegate;
    }
}
