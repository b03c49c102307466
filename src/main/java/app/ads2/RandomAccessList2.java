/*
 * Combines List, RandomAccess and ProtobufList, and adds slice from a start index.
 */
package app.ads2;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList2<E> extends List<E>, RandomAccess, app.config2.ProtobufList<E> {
    RandomAccessList2<E> slice(int fromIndex);
}
