/*
 * Represents a byte sequence as two child sequences joined end to end, caching the left size,
 * total size and depth so reads can route by offset without walking the tree. concat chooses
 * between a flat copy, merging into a rope's right child, a plain new node, or a rebuild through
 * RopeBuilder's stack, using the Fibonacci minimum lengths as its balance test. Copy, partial
 * hash, UTF-8 check, substring and byte lookup each split their range at leftSize and recurse into
 * one or both children. equals walks the leaf segments of both sequences side by side.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * Byte sequence implemented as a binary tree of other byte sequences, thus representing the
 * concatenation of two or more sequences. Only used once the total length reaches a small
 * threshold; shorter concatenations are copied into a flat array instead.
 */
public final class ByteRope extends ByteSequence {
    /** Minimum total length of a balanced tree of the given depth (Fibonacci numbers). */
    public static final int[] minLengthByDepth = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181,
            6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
            5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437,
            701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
    public final ByteSequence left;
    public final ByteSequence right;
    /**
     * Cached left.size(); this is the split point that every range operation compares offsets
     * against.
     */
    public final int leftSize;
    public final int totalSize;
    /**
     * One more than the deeper child's depth; for example, children of depth 2 and 0 give 3.
     */
    public final int depth;

    /**
     * Concatenates two sequences. Small results are copied flat, small right-hand additions to a
     * rope are merged into its right child, and unbalanced results are rebuilt through a
     * {@link RopeBalancer}.
     */
    public static ByteSequence concat(ByteSequence left, ByteSequence right) {
        // An empty operand returns the other one unchanged, so concatenating with an empty
        // sequence allocates nothing.
        if (right.size() == 0) {
            return left;
        }

        if (left.size() == 0) {
            return right;
        }

        // Example: 100 bytes plus 20 bytes totals 120, which is under 128, so the bytes are copied
        // flat.
        int newLength = left.size() + right.size();
        if (newLength < 128) {
            // Small total: copy into a new flat array.
            return ByteRope.concatFlat(left, right);
        }

        // Check whether we should embed the new sequence as a left-hand node
        if (left instanceof ByteRope) {
            ByteRope leftRope = (ByteRope) left;

            // Example: a rope whose right child holds 60 bytes, plus 50 new bytes, gives 110, so
            // those two are flattened and the rope's left child is reused as is.
            if ((leftRope.right.size() + right.size()) < 128) {
                // Convert ((A+B)+C) to (A+(B+C)) if B and C together are small.
                ByteSequence newRight = ByteRope.concatFlat(leftRope.right, right);

                return new ByteRope(leftRope.left, newRight);
            } else if (leftRope.left.depth() > leftRope.right.depth()
                    && leftRope.depth > right.depth()) {
                // Left-skewed tree: build the right-hand side instead.
                ByteSequence newRight = new ByteRope(leftRope.right, right);

                return new ByteRope(leftRope.left, newRight);
            }
            // Fall through to the simple concatenation case
        }

        // A new node of depth d+1 is kept only when the total reaches the Fibonacci minimum for
        // that depth. For example, children of depth 12 and 0 need at least 377 bytes, so 300
        // bytes go to the rebalance path below.
        if (newLength >= ByteRope.minLengthForDepth(Math.max(left.depth(), right.depth()) + 1)) {
            // The tree is reasonably balanced, at least according to the initial depth. Let the
            // depth grow.
            return new ByteRope(left, right);
        }

        // Rebalance: push both sides onto the balancer's stack and join the pieces from the top.
        RopeBuilder balancer = new RopeBuilder(null);
        balancer.pushNode(left);
        balancer.pushNode(right);
        // Each popped piece becomes the left child of what has been built so far, so a piece
        // popped earlier always ends up to the right of one popped later.
        ByteSequence result = balancer.byteStringStack.pop();
        while (!balancer.byteStringStack.isEmpty()) {
            ByteSequence next = balancer.byteStringStack.pop();
            result = new ByteRope(next, result);
        }
        return result;
    }

    /**
     * Copies left's bytes to positions 0 through leftLength-1 and right's bytes immediately after
     * them, then wraps the new array.
     */
    public static ByteSequence concatFlat(ByteSequence left, ByteSequence right) {
        int leftLength = left.size();
        int rightLength = right.size();
        byte[] bytes = new byte[leftLength + rightLength];
        left.copyToArray(bytes, 0, 0, leftLength);
        right.copyToArray(bytes, 0, leftLength, rightLength);
        return ByteSequence.wrap(bytes);
    }

    /**
     * Sizes and depth are computed once here; all five fields are final, so the node's routing
     * data never changes after construction.
     */
    public ByteRope(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        leftSize = left.size();
        totalSize = right.size() + leftSize;
        depth = Math.max(left.depth(), right.depth()) + 1;
    }

    /**
     * Depths past the end of the table map to Integer.MAX_VALUE, so only a total of
     * Integer.MAX_VALUE could meet their minimum.
     */
    public static int minLengthForDepth(int depth) {
        if (depth >= minLengthByDepth.length) {
            return Integer.MAX_VALUE;
        }
        return minLengthByDepth[depth];
    }

    public static ByteSequence getLeft(ByteRope rope) {
        return rope.left;
    }

    public static ByteSequence getRight(ByteRope rope) {
        return rope.right;
    }

    @Override
    public final int size() {
        return totalSize;
    }

    @Override
    public final int depth() {
        return depth;
    }

    @Override
    public final boolean isBalanced() {
        // Example: depth 5 requires at least 8 bytes, taken from minLengthByDepth[5].
        return totalSize >= ByteRope.minLengthForDepth(depth);
    }

    @Override
    public final void copyToInternal(
            byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Example with leftSize 10: copying 5 bytes from offset 8 takes 2 bytes (offsets 8 and 9)
        // from left, then 3 bytes from the start of right, written right after the first 2.
        if ((sourceOffset + numberToCopy) <= leftSize) {
            left.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        } else if (sourceOffset >= leftSize) {
            right.copyToInternal(target, sourceOffset - leftSize, targetOffset, numberToCopy);
        } else {
            // Range extends across both left and right
            int leftLength = leftSize - sourceOffset;
            left.copyToInternal(target, sourceOffset, targetOffset, leftLength);
            right.copyToInternal(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
        }
    }

    @Override
    public final String toString(Charset charset) {
        // Flattens the whole rope into one array first, then decodes that array.
        return new String(toByteArray(), charset);
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        // checkRange validates the bounds against totalSize and yields the length of the requested
        // range.
        int length = ByteSequence.checkRange(beginIndex, endIndex, totalSize);
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        // A full-range request returns this node itself rather than building a new one.
        if (length == totalSize) {
            return this;
        }
        if (endIndex <= leftSize) {
            return left.substring(beginIndex, endIndex);
        }
        if (beginIndex >= leftSize) {
            return right.substring(beginIndex - leftSize, endIndex - leftSize);
        }
        // Example with leftSize 10 and range 8..15: left.substring(8, 10) and right.substring(0,
        // 5) are joined in a new node directly, without concat's rebalancing.
        ByteSequence leftSub = left.substring(beginIndex, left.size());
        ByteSequence rightSub = right.substring(0, endIndex - leftSize);
        return new ByteRope(leftSub, rightSub);
    }

    @Override
    public final void writeTo(ByteWriter output) {
        // Writing left before right keeps the output in byte order without flattening the rope.
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }

        ByteSequence otherBytes = (ByteSequence) other;
        if (totalSize != otherBytes.size()) {
            return false;
        }

        if (totalSize == 0) {
            return true;
        }

        // Differing cached hashes mean differing contents.
        int thisHash = hash;
        int thatHash = otherBytes.hash;
        // A cached hash of 0 is treated as not yet computed, so only two nonzero, differing hashes
        // prove inequality.
        if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
            return false;
        }

        // Walk the leaves of both sequences and compare the overlapping segments.
        Iterator<LeafByteString> thisIter = new RopeIterator(this, null);
        LeafByteString thisString = thisIter.next();
        Iterator<LeafByteString> otherIter = new RopeIterator(otherBytes, null);
        LeafByteString otherString = otherIter.next();
        int thisOffset = 0;
        int otherOffset = 0;
        int bytesCompared = 0;
        // Each pass compares the overlap of the current leaves. At least one offset is always 0,
        // because every pass exhausts at least one segment and resets its offset; equalsRange is
        // therefore called on the leaf being read from its start. Example: leaves 4+6 against 7+3
        // compare 4 bytes, then 3 (this at 0, other at 4), then 3 (other at 0, this at 3),
        // reaching 10.
        while (true) {
            int thisLen = thisString.size() - thisOffset;
            int otherLen = otherString.size() - otherOffset;
            int lengthToCompare = Math.min(thisLen, otherLen);
            boolean stillEqual;
            if (thisOffset == 0) {
                stillEqual = thisString.equalsRange(otherString, otherOffset, lengthToCompare);
            } else {
                stillEqual = otherString.equalsRange(thisString, thisOffset, lengthToCompare);
            }
            if (!stillEqual) {
                return false;
            }
            bytesCompared += lengthToCompare;
            if (bytesCompared >= totalSize) {
                // Overshooting totalSize would mean the leaves' sizes don't add up to the size
                // already matched above, so it is reported as an illegal state instead of a match.
                if (bytesCompared != totalSize) {
                    throw new IllegalStateException();
                }
                return true;
            }
            if (lengthToCompare == thisLen) {
                thisString = thisIter.next();
                thisOffset = 0;
            } else {
                thisOffset += lengthToCompare;
            }
            if (lengthToCompare == otherLen) {
                otherString = otherIter.next();
                otherOffset = 0;
            } else {
                otherOffset += lengthToCompare;
            }
        }
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // Threads the running hash h through the left part first and feeds its result into the
        // right part, keeping byte order.
        if ((offset + length) <= leftSize) {
            return left.partialHash(h, offset, length);
        } else if (offset >= leftSize) {
            return right.partialHash(h, offset - leftSize, length);
        } else {
            // Range extends across both left and right
            int leftSkip = leftSize - offset;
            h = left.partialHash(h, offset, leftSkip);
            return right.partialHash(h, 0, length - leftSkip);
        }
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        // Same split as partialHash: the state returned for the left part becomes the starting
        // state of the right part.
        if ((offset + length) <= leftSize) {
            return left.partialIsValidUtf8(state, offset, length);
        } else if (offset >= leftSize) {
            return right.partialIsValidUtf8(state, offset - leftSize, length);
        } else {
            // Range extends across both left and right
            int leftSkip = leftSize - offset;
            state = left.partialIsValidUtf8(state, offset, leftSkip);
            return right.partialIsValidUtf8(state, 0, length - leftSkip);
        }
    }

    @Override
    public final boolean isValidUtf8() {
        // Starts from state 0 and accepts the rope only if the state after its last byte is 0
        // again.
        int leftPartial = left.partialIsValidUtf8(0, 0, leftSize);
        return right.partialIsValidUtf8(leftPartial, 0, right.size()) == 0;
    }

    @Override
    public final Iterator iterator() {
        return byteIterator();
    }

    @Override
    public final byte byteAt(int index) {
        // byteAt bounds-checks once against totalSize; internalByteAt then descends without
        // further checks, subtracting leftSize whenever it goes right.
        ByteSequence.checkIndex(index, totalSize);
        return internalByteAt(index);
    }

    @Override
    public final byte internalByteAt(int index) {
        if (index < leftSize) {
            return left.internalByteAt(index);
        }
        return right.internalByteAt(index - leftSize);
    }

    @Override
    public final CodedReader newCodedInputStream() {
        // Reads through a stream over the rope itself instead of calling toByteArray.
        ByteInputStream input = new ByteInputStream(this);
        return new StreamCodedReader(input, 4096, null);
    }

    @Override
    public final ByteIterator2 byteIterator() {
        return new FlatByteIterator(this);
    }
}
