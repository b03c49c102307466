/*
 * Freezes a field map in place. makeImmutable wraps the list value of each repeated field in an
 * unmodifiable view, first for the array entries and then for the overflow entries. It then swaps
 * both overflow maps for read-only views and sets the flag, so any later call does nothing.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableFieldMap extends OrderedMapKey {
    @Override
    public final void makeImmutable() {
        if (!isImmutable) {
            for (int i = 0; i < getNumArrayEntries(); i++) {
                final Map.Entry<Registry.FieldDescriptor, Object> entry = getArrayEntryAt(i);
                // Only repeated fields are treated as lists and wrapped; other values keep the
                // objects already stored.
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }

            for (final Object entry : getOverflowEntries()) {
                final Registry.FieldDescriptor fieldDescriptor =
                    (Registry.FieldDescriptor) ((Map.Entry) entry).getKey();
                if (fieldDescriptor.isRepeated()) {
                    ((Map.Entry) entry).setValue(Collections.unmodifiableList((List) ((Map.Entry) entry).getValue()));
                }
            }

            if (!isImmutable) {

                // An empty map becomes the shared Collections.emptyMap instead of a new wrapper.
                overflowEntries =
                    overflowEntries.isEmpty()
                        ? Collections.emptyMap()
                        : Collections.unmodifiableMap(overflowEntries);
                descendingOverflowEntries =
                    descendingOverflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflowEntries);
                isImmutable = true;
            }

        }

    }


    public ImmutableFieldMap(int fieldComparator) {
        // The int argument goes straight to the parent constructor, along with a null second
        // argument.
        super(fieldComparator, null);
    }
}
