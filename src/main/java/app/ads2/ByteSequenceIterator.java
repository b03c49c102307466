/*
 * Walks a ByteString one byte at a time, starting at index 0. The size is read once at
 * construction, and both hasNext and nextByte compare position against that fixed size.
 */
package app.ads2;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends ByteIterator
{
    public final ByteString bytes;
    public final int size;
    public int position;
    
    public ByteSequenceIterator(final ByteString bytes) {
        this.position = 0;
        this.bytes = bytes;
        this.size = bytes.size();
    }
    
    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
    
    @Override
    public final byte nextByte() {
        if (this.position >= this.size) {
            throw new NoSuchElementException();
        }
        // The old position is saved before advancing, so the first call returns byteAt(0) and the
        // position ends at size after the last byte.
        final int position = this.position;
        ++this.position;
        return this.bytes.byteAt(position);
    }
}
