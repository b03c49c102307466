package app.config2;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field's list (the runtime's lists, app.ads2.RandomAccessList2, are ones). */
public interface ProtobufList<E> extends List<E>, RandomAccess {
    /** A changeable copy with room for capacity elements. */
    default ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        return ((app.ads2.RandomAccessList2<E>) this).slice(capacity);
    }
}
