/*
 * Walks a rope of byte strings and yields its leaves left to right. The stack holds rope nodes
 * whose right subtree is still unvisited. nextValue is always the next leaf to hand out, and null
 * means the walk is over. An input that is not a rope is treated as a single leaf with no stack.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeIterator implements Iterator<LeafByteString> {

    public LeafByteString nextValue;
    public final ArrayDeque<ByteRope> stack;

    public RopeIterator(final ByteString byteString, final FlatByteIterator flatByteIterator) {
        super();
        if (byteString instanceof ByteRope) {
            final ByteRope ropeByteString = (ByteRope) byteString;
            (this.stack = new ArrayDeque<ByteRope>(ropeByteString.depth)).push(ropeByteString);
            // The first leaf is returned even if it is empty; next() only skips later leaves of
            // size zero.
            this.nextValue = this.pushLeftmost(ByteRope.getLeft(ropeByteString));
        }
        else {
            this.stack = null;
            this.nextValue = (LeafByteString) byteString;
        }
    }

    @Override
    public final LeafByteString next() {
        final LeafByteString current = this.nextValue;
        if (current == null) {
            throw new NoSuchElementException();
        }
        LeafByteString leaf;
        // advance to the next non-empty leaf
        do {
            // A missing or empty stack means no unvisited right subtree remains, so nextValue
            // becomes null and hasNext turns false.
            if (this.stack == null || this.stack.isEmpty()) {
                leaf = null;
                break;
            }
            // Popping a node visits its right side, and descending left pushes each rope passed.
            // For example, a right child Rope(Rope(a,b),c) pushes two nodes and lands on leaf a.
            ByteString node = ByteRope.getRight(this.stack.pop());
            while (node instanceof ByteRope) {
                final ByteRope ropeByteString = (ByteRope) node;
                this.stack.push(ropeByteString);
                node = ByteRope.getLeft(ropeByteString);
            }
            leaf = (LeafByteString) node;
        } while (leaf.size() == 0);
        this.nextValue = leaf;
        return current;
    }

    @Override
    public final boolean hasNext() {
        return this.nextValue != null;
    }

    @Override
    public final void remove() {
        // Leaves cannot be removed through this iterator.
        throw new UnsupportedOperationException();
    }

    public final LeafByteString pushLeftmost(final ByteString byteString) {
        ByteString byteString2 = byteString;
        while (byteString2 instanceof ByteRope) {
            final ByteRope ropeByteString = (ByteRope) byteString2;
            this.stack.push(ropeByteString);
            byteString2 = ByteRope.getLeft(ropeByteString);
        }
        return (LeafByteString) byteString2;
    }
}
