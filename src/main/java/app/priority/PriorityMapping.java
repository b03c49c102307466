/*
 * Maps the three Priority constants DEFAULT, VERY_LOW and HIGHEST to 0, 1 and 2, and back again.
 * The static block fills priorityValues first and derives priorityToValue from it, so the two maps
 * stay inverse. Both lookup methods throw when a value has no entry.
 */
package app.priority;

import app.loader.Priority;
import app.text.Helpers;

import android.util.SparseArray;

import java.util.EnumMap;
import java.util.Iterator;

public final class PriorityMapping {
    public static SparseArray<Priority> priorityToValue;
    public static EnumMap<Priority, Integer> priorityValues;

    static {
        priorityValues = new EnumMap<Priority, Integer>(Priority.class);
        priorityToValue = new SparseArray<Priority>();
        priorityValues.put(Priority.DEFAULT, 0);
        priorityValues.put(Priority.VERY_LOW, 1);
        priorityValues.put(Priority.HIGHEST, 2);
        // Builds the reverse map by walking every key of priorityValues, so a new pair only needs
        // adding above.
        Iterator<Priority> iterator = PriorityMapping.priorityValues.keySet().iterator();
        while(iterator.hasNext()) {
            Priority p = iterator.next();
            PriorityMapping.priorityToValue.append(PriorityMapping.priorityValues.get(p), p);
        }
    }

    public static int priorityToValue(Priority p) {
        Integer value = PriorityMapping.priorityValues.get(p);
        if(value == null) {
            throw new IllegalStateException(Helpers.concatObject("PriorityMapping is missing known Priority value ", p));
        }
        return value;
    }

    /**
     * For example, 2 returns HIGHEST, while 3 or -1 throws.
     */
    public static Priority valueToPriority(int v) {
        Priority p = PriorityMapping.priorityToValue.get(v);
        if(p == null) {
            throw new IllegalArgumentException(Helpers.concatInt("Unknown Priority for value ", v));
        }
        return p;
    }
}
