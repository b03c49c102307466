package app.ads2;

import java.util.AbstractList;
import java.util.Collection;

/** Base of the runtime's repeated-field lists: mutable until frozen, then every change fails. */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements RandomAccessList2<E> {
    public boolean mutable = true;

    /** Throws once the list is frozen. */
    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
