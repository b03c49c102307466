package app.ads2;

import java.util.Iterator;

/** A splitter's strategy: the parts of a text between the characters its separator matches. */
public final class SplitDelegate {
    public final IndexOfMatcher separator;

    public SplitDelegate(IndexOfMatcher separator) {
        this.separator = separator;
    }

    public Iterator<String> iterate(Splitter splitter, CharSequence text) {
        return new CharSequenceScanner(this, splitter, text);
    }
}
