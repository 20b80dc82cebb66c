/*
 * Comparator for PrioritizedItem that sorts by the priority field in ascending order.
 */
package com.vungle.warren;

import com.vungle.warren.model.PrioritizedItem;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public final ConfigHolder config;

    @Override
    public final int compare(Object o1, Object o2) {
        PrioritizedItem item1 = (PrioritizedItem) o1;
        PrioritizedItem item2 = (PrioritizedItem) o2;
        if (this.config != null) {
            if (item1.identifier.equals(null)) {
                return -1;
            }
            if (item2.identifier.equals(null)) {
                return 1;
            }
        }

        // Comparing boxed Integers avoids the overflow a plain subtraction could hit and yields
        // -1, 0 or 1. For example, priorities 2 and 5 return -1, so the item with 2 sorts first.
        Integer val1 = Integer.valueOf(item1.priority);
        Integer val2 = Integer.valueOf(item2.priority);
        return val1.compareTo(val2);
    }

    public PriorityComparator(ConfigHolder config) {
        this.config = config;
    }
}
