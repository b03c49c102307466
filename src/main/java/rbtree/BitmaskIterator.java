/*
 * Walks a LevelCounter's bits from position height-1 down to 0. For each bit it returns a Step of
 * size 2^bit, marked red when that bit is clear, which matches the loop in TreeBuilder.build. For
 * example, height 2 with bits 3 gives sizes 2 and then 1, neither of them red. remove does
 * nothing.
 */
package rbtree;

import java.util.Iterator;

public class BitmaskIterator implements Iterator {
    public final RedBlackTreeMap.TreeBuilder.LevelCounter bits;
    public int bit;

    public BitmaskIterator(final RedBlackTreeMap.TreeBuilder.LevelCounter bits) {
        this.bits = bits;
        bit = RedBlackTreeMap.TreeBuilder.LevelCounter.heightOf(bits) - 1;
    }

    @Override
    public boolean hasNext() {
        return bit >= 0;
    }

    @Override
    public Object next() {
        final long nextBit = RedBlackTreeMap.TreeBuilder.LevelCounter.bitsOf(bits) & ((1) << bit);
        final RedBlackTreeMap.TreeBuilder.Step step = new RedBlackTreeMap.TreeBuilder.Step();
        step.isRed = nextBit == 0L;
        step.size = (int) Math.pow(2, bit);

        --bit;

        return step;
    }

    @Override
    public void remove() {

    }
}
