/*
 * Map from long keys to values, held in parallel arrays that are sorted by key. indexOf
 * binary-searches the first size keys. put never changes the receiver: it builds new arrays
 * holding every non-null entry plus the new one, so each put returns a separate map. The
 * constructor keeps the given arrays without copying them.
 */
package app.ui.chat;

public final class SortedLongMap {
    /**
     * Number of leading slots that indexOf and put's copy loops read; put counts entries over the
     * whole values array instead.
     */
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Binary search. A miss returns -(insertion point + 1). For example,
     * searching keys [10, 20, 30] for 25 ends with low = 2 and returns -3.
     */
    public final int indexOf(long key) {
        int mid;
        int high = this.size - 1;
        // An empty map reports insertion point 0 as -1.
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        // Single-key shortcut: -1 means insert before the key, -2 means insert after it.
        if (high == 0) {
            long first = keys[0];
            if (first == key) {
                return 0;
            }
            if (first > key) {
                return -1;
            }
            return -2;
        }
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high goes past
            // Integer.MAX_VALUE.
            mid = (low + high) >>> 1;
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else if (diff <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    // Returns a copy with the entry inserted in key order; null values are left out.
    public final SortedLongMap put(long key, Object value) {
        boolean present;
        Object[] values = this.values;
        int length = values.length;
        int index = 0;
        int count = 0;
        // Counts the non-null values, because only those are copied into the new map.
        while (true) {
            present = true;
            if (index >= length) {
                break;
            }
            if (values[index] == null) {
                present = false;
            }
            if (present) {
                count++;
            }
            index++;
        }
        // One extra slot for the new entry. An existing equal key is not replaced: both are kept,
        // with the new entry placed after the old one.
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // No live entries exist, so the new map holds only the new pair.
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
        } else {
            int target = 0;
            int source = 0;
            // Copies live entries with keys not above the new key, then writes the new entry in
            // front of the first larger key and stops without advancing source, so that larger
            // entry is copied later. For keys [10,20,30], putting 25 copies 10 and 20, writes 25
            // at target 2 and stops with source 2.
            while (target < newSize && source < this.size) {
                long currentKey = this.keys[source];
                Object currentValue = values[source];
                if (currentKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[target] = currentKey;
                    newValues[target] = currentValue;
                    target++;
                }
                source++;
            }
            // All keys were at or below the new key, so it goes in the last slot.
            if (source == this.size) {
                newKeys[newSize - 1] = key;
                newValues[newSize - 1] = value;
            } else {
                // Copies the rest. In the example, 30 moves to target 3, giving [10,20,25,30].
                while (target < newSize) {
                    long currentKey = this.keys[source];
                    Object currentValue = values[source];
                    if (currentValue != null) {
                        newKeys[target] = currentKey;
                        newValues[target] = currentValue;
                        target++;
                    }
                    source++;
                }
            }
        }
        return new SortedLongMap(newSize, newKeys, newValues);
    }
}
