/*
 * Reads, freezes and merges a message's repeated fields at raw offsets through UnsafeUtil, copying
 * a frozen list before any write to it.
 */
package app.ads2;

import java.util.List;

/** List fields held as the runtime's own lists, which freeze in place and grow by copying. */
public final class FallbackFieldAccessor extends FieldAccessor {
    public FallbackFieldAccessor(EmptyPlaceholder2 token) {
        super(token);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <L> List<L> getObjectList(Object message, long offset) {
        RandomAccessList2<L> list = (RandomAccessList2<L>) UnsafeUtil.getObject(message, offset);
        // A frozen list is replaced by a copy stored back at the offset, with capacity 10 when it
        // is empty and double its size otherwise, so 4 elements give 8.
        if (!((AbstractProtobufList<L>) list).mutable) {
            int size = list.size();
            list = list.slice(size == 0 ? 10 : size * 2);
            UnsafeUtil.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((AbstractProtobufList<?>) UnsafeUtil.getObject(message, offset)).mutable = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <E> void mergeListsAt(Object message, Object other, long offset) {
        RandomAccessList2<E> mine = (RandomAccessList2<E>) UnsafeUtil.getObject(message, offset);
        RandomAccessList2<E> others = (RandomAccessList2<E>) UnsafeUtil.getObject(other, offset);
        int size = mine.size();
        int otherSize = others.size();
        // When both lists are non-empty, others are appended, after copying a frozen mine to size
        // + otherSize. Otherwise the non-empty side's list is stored, others when mine is empty,
        // so the message may then hold the same list object as other.
        if (size > 0 && otherSize > 0) {
            if (!((AbstractProtobufList<E>) mine).mutable) {
                mine = mine.slice(size + otherSize);
            }
            mine.addAll(others);
        }
        UnsafeUtil.putObject(message, offset, size > 0 ? mine : others);
    }
}
