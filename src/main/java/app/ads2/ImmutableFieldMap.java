package app.ads2;

import java.util.Collections;
import java.util.Map;

public final class ImmutableFieldMap extends OrderedMapKey {
    @Override
    public final void makeImmutable() {
        if (!isImmutable) {
            if (getNumArrayEntries() > 0) {
                final Map.Entry<Registry.FieldDescriptor, Object> firstEntry = getArrayEntryAt(0);
                firstEntry.getKey().isRepeated();
                throw null;
            }

            for (final Object entry : getOverflowEntries()) {
                final Registry.FieldDescriptor fieldDescriptor =
                    (Registry.FieldDescriptor) ((Map.Entry) entry).getKey();
                fieldDescriptor.isRepeated();
                throw null;
            }

            if (!isImmutable) {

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
        super(fieldComparator, null);
    }
}
