/*
 * putObject merges the list held at a field offset of a source message into the same field of the
 * target. putLong freezes the list at that offset by clearing its mutable flag. Both read the list
 * through listAt, which fetches a raw object at the offset.
 */
package app.config2;

import app.ads2.UnsafeUtil;

import java.util.List;

/** Merges and freezes list fields stored at a memory offset of a message. */
public final class ListMerger extends MemoryStrategy {

  public ListMerger(Placeholder placeholder) {
    super(null);
  }

  @Override
  public final <E> void putObject(Object message, Object sourceMessage, long offset) {
    ProtobufList<E> list = listAt(message, offset);
    final List<E> sourceList = listAt(sourceMessage, offset);
    final int size = list.size();
    final int sourceSize = sourceList.size();

    // Example: a frozen target of 2 and a source of 3 gives a mutable copy sized 5 that holds all
    // 5 elements. If the target is empty, the source list object itself is stored, and if the
    // source is empty, the target stays as it was.
    if (size > 0 && sourceSize > 0) {
      if (!((app.ads2.AbstractProtobufList<?>) list).mutable) {
        int newSize = size + sourceSize;

        list = list.mutableCopyWithCapacity(newSize);
      }
      list.addAll(sourceList);
    }

    // Keep the target list unless it is empty.
    UnsafeUtil.putObject(message, offset, (size > 0) ? list : sourceList);
  }

  /**
   * After this, code that checks mutable before adding, such as AppEvent.ensureChildrenMutable,
   * copies the list instead of changing it.
   */
  @Override
  public final void putLong(Object target, long offset) {
    ProtobufList<?> list = listAt(target, offset);
    ((app.ads2.AbstractProtobufList<?>) list).mutable = false;
  }

  @SuppressWarnings("unchecked")
  public static <E> ProtobufList<E> listAt(Object message, long offset) {
    // The element type is not checked by this cast, so a mismatch shows up only when an element is
    // used.
    return (ProtobufList<E>) UnsafeUtil.getObject(message, offset);
  }
}
