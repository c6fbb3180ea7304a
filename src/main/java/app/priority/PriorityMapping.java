/*
 * Lookups in both directions throw when a value is missing, so callers never receive null.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/**
 * Two-way mapping between Priority and the codes 0, 1 and 2, filled once in the static
 * initializer.
 */
public abstract class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue;
    public static final HashMap<Priority, Integer> valueByPriority;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is filled from the forward map, so both tables always hold the same
        // three pairs.
        for (Priority next : PriorityMapping.valueByPriority.keySet()) {
            PriorityMapping.priorityByValue.append(PriorityMapping.valueByPriority.get(next), next);
        }
    }

    /**
     * Any Priority with no entry, including null, throws IllegalStateException.
     */
    public static int priorityToValue(final Priority key) {
        Integer value;
        if ((value = PriorityMapping.valueByPriority.get(key)) == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + key);
        }
        return value;
    }

    /**
     * For example, 1 gives VERY_LOW, while 3 or -1 throws IllegalArgumentException.
     */
    public static Priority valueToPriority(final int val) {
        final Priority value;
        if ((value = PriorityMapping.priorityByValue.get(val)) == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + val);
        }
        return value;
    }
}
