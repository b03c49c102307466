package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads, merges and freezes list fields at raw field offsets.
 */
public final class ListFieldCopier extends FieldAccessor {
    /**
     * A cached reflection of
     * UnmodifiableList.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS =
        Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldCopier(EmptyPlaceholder2 token) {
        super(null);
    }

    /**
     * Returns the list field at the given offset, storing a mutable copy with room for
     * {@code size} more elements where the current list cannot be changed.
     */
    public static <L> List<L> getMutableList(Object target, long offset, int size) {
        List list = (List) UnsafeUtil.getObject(target, offset);
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                list = new LazyStringArrayList(size);
            } else if (list instanceof Marker && list instanceof RandomAccessList2) {
                list = ((RandomAccessList2) list).slice(size);
            } else {
                list = new ArrayList<>(size);
            }
            UnsafeUtil.putObject(target, offset, list);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList<L> newList = new ArrayList<L>(list.size() + size);
            newList.addAll(list);
            list = newList;
            UnsafeUtil.putObject(target, offset, list);
        } else if (list instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList newList = new LazyStringArrayList(list.size() + size);
            UnmodifiableLazyStringList ull = (UnmodifiableLazyStringList) list;
            newList.addAll(newList.list.size(), ull);
            list = newList;
            UnsafeUtil.putObject(target, offset, list);
        } else if (list instanceof Marker && list instanceof RandomAccessList2) {
            AbstractProtobufList alist = (AbstractProtobufList) list;
            if (!alist.mutable) {
                list = ((RandomAccessList2) list).slice(list.size() + size);
                UnsafeUtil.putObject(target, offset, list);
            }
        }
        return list;
    }

    @Override
    public final void makeImmutable(Object target, long offset) {
        List<?> list = (List<?>) UnsafeUtil.getObject(target, offset);
        if (list instanceof LazyStringList) {
            list = ((LazyStringList) list).asUnmodifiable();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // already immutable, do nothing
            return;
        } else if (list instanceof Marker && list instanceof RandomAccessList2) {
          AbstractProtobufList alist = (AbstractProtobufList) list;
          if(alist.mutable){
              alist.mutable = false;
          }
          return;
        } else {
            list = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(target, offset, list);
    }

    @Override
    public final <E> void mergeListsAt(Object target, Object source, long offset) {
        // We have two lists that we want to combine into a new/mutable list:
        //
        // 1. the list that already exists in {@code target}
        // 2. the list in {@code source}
        //
        // To save on allocations, allocate a new array based on the size of the
        // two lists, and then merge the elements in.
        List<E> mine = (List<E>) UnsafeUtil.getObject(source, offset);
        List<E> mergedList = getMutableList(target, offset, mine.size());

        int size1 = mergedList.size();
        int size2 = mine.size();
        if (size1 > 0 && size2 > 0) {
            mergedList.addAll(mine);
        }
        List<?> merged = size1 > 0 ? mergedList : mine;
        UnsafeUtil.putObject(target, offset, merged);
    }

    @Override
    public final <L> List<L> getObjectList(Object message, long offset) {
        return getMutableList(message, offset, 10);
    }
}
