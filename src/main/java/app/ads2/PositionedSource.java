/*
 * Pairs an Mp4Atoms node, built from the given int, with the supplied BitReader2.
 */
package app.ads2;

public final class PositionedSource extends Mp4Atoms {

    public final BitReader2 bitReader;

    public PositionedSource(final int n, final BitReader2 bitReader) {
        super(n);
        this.bitReader = bitReader;
    }
}
