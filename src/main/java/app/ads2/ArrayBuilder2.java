/*
 * Collects elements into the ArrayBuilder it extends, created with the argument 4, one element at
 * a time or from an iterator.
 */
package app.ads2;

import java.util.Iterator;

public final class ArrayBuilder2<E> extends ArrayBuilder<E> {
    public ArrayBuilder2() {
        super(4);
    }

    /**
     * Drains the iterator in order through addElement and returns this.
     */
    public final ArrayBuilder addAllFrom(Iterator it) {
        while (it.hasNext()) {
            addElement(it.next());
        }
        return this;
    }

    @Override
    public final ArrayBuilder addElement(Object obj) {
        super.add(obj);
        return this;
    }
}
