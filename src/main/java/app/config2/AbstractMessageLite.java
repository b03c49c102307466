package app.config2;

import java.util.Collection;
import java.util.List;

/** What the generated messages share for their repeated fields. */
public abstract class AbstractMessageLite {
    /** Adds every value to list; a null value fails, and the list keeps only the ones before it. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        if (values instanceof Collection && list instanceof java.util.ArrayList) {
            ((java.util.ArrayList<? super T>) list).ensureCapacity(list.size() + ((Collection<T>) values).size());
        }
        int start = list.size();
        for (T value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - start) + " is null.";
                for (int i = list.size() - 1; i >= start; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
