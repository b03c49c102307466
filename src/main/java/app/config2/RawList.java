/*
 * Raw List extended with raw element access, mutable copying and an unmodifiable view.
 */
package app.config2;

import java.util.List;

public interface RawList extends List {
    void ensureCapacity(ByteSink bytes);

    Object getRaw(int index);

    RawList mutableCopy();

    List<?> asUnmodifiableList();
}
