/*
 * Splits a CharSequence lazily with a Splitter. Each iterator call asks the splitter's strategy to
 * start a fresh pass over the stored sequence, so the iterable can be walked many times, and each
 * walk reads the sequence's content at that moment.
 */
package app.ads2;

import java.util.Iterator;

public final class SplitterIterable implements Iterable<String>
{
    public final Splitter splitter;
    public final CharSequence sequence;
    
    @Override
    public final Iterator<String> iterator() {
        final Splitter splitter = this.splitter;
        final CharSequence sequence = this.sequence;
        return splitter.strategy.iterate(splitter, sequence);
    }
    
    @Override
    public final String toString() {
        // Renders the pieces as a bracketed, comma-separated list: pieces a and b give [a, b], and
        // no pieces give [].
        final StringBuilder builder = new StringBuilder().append('[');
        final Iterator<String> value = this.iterator();
        if (value.hasNext()) {
            builder.append(CharSequences.toCharSequence((Object)value.next()));
            while (value.hasNext()) {
                builder.append(", ");
                builder.append(CharSequences.toCharSequence((Object)value.next()));
            }
        }
        return builder.append(']').toString();
    }
    
    public SplitterIterable(final Splitter splitter, final CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }
}
