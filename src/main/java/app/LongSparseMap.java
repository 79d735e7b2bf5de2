/*
 * Maps long keys to objects through parallel key and value arrays held in ascending key order.
 * Lookups and replace binary-search the first size slots, while put leaves this map untouched and
 * returns a newly built one.
 */
package app;

public final class LongSparseMap {
    /**
     * The binary search in indexOfKey relies on ascending order, which the constructor does not
     * check.
     */
    private final long[] keys;
    private final Object[] values;
    private final int size;

    public LongSparseMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Null means either that the key is absent or that its stored value is null.
     */
    public final Object get(long key) {
        int i = indexOfKey(key);

        if (i >= 0) {
            return this.values[i];
        } else {
            return null;
        }
    }

    /**
     * Never inserts: an absent key leaves the map unchanged and yields false.
     */
    public final boolean replace(long key, Object value) {
        int i = indexOfKey(key);

        if (i < 0) {
            return false;
        } else {
            this.values[i] = value;
            return true;
        }
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    private final int indexOfKey(long key) {
        int low;
        int high;
        int mid;
        long diff;
        int result = -1;
        int last = this.size - 1;
        if (last == -1) {
            return result;
        } else if (last == 0) {
            long onlyKey = this.keys[0];
            if (onlyKey == key) {
                result = 0;
            } else if (onlyKey > key) {
                result = -2;
            }
            return result;
        } else {
            low = 0;
            high = last;

            while (low <= high) {
                // The sum is formed first and the unsigned shift halves it, so a sum past
                // Integer.MAX_VALUE still gives a non-negative midpoint.
                mid = low + high >>> 1;
                diff = this.keys[mid] - key;
                if (diff >= 0L) {
                    if (diff <= 0L) {
                        return mid;
                    }

                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            }

            // Encodes the insertion point as -(low + 1): for keys 2, 5, 9 and key 6 the search
            // ends with low = 2, so -3 is returned.
            low++;
            return -low;
        }
    }

    public final LongSparseMap put(long key, Object value) {
        int sizeResult = this.size;
        int count = 0;
        Object[] currentValues = this.values;

        // Counts non-null values over the whole array rather than size, so entries holding null
        // are left out of the new map.
        for (Object entry : currentValues) {
            if (entry != null) {
                ++count;
            }
        }

        int newSize = count + 1;
        long[] keysResult = new long[newSize];
        Object[] valuesResult = new Object[newSize];
        if (newSize > 1) {
            int position = 0;
            int index;

            // Copy the non-null entries in key order and insert the new key before the first larger one.
            for (index = 0; position < newSize && index < sizeResult; index++) {
                long keyIterator = this.keys[index];
                Object valueIterator = this.values[index];
                // The break leaves index on the larger key, so the loop below copies it next: keys
                // 1, 4 plus key 3 gives 1, 3, 4.
                if (keyIterator > key) {
                    keysResult[position] = key;
                    valuesResult[position] = value;
                    ++position;
                    break;
                }

                if (valueIterator != null) {
                    keysResult[position] = keyIterator;
                    valuesResult[position] = valueIterator;
                    ++position;
                }
            }

            // Ending without a break means no stored key is larger, so the new key goes last, at
            // slot count.
            if (index == sizeResult) {
                keysResult[count] = key;
                valuesResult[count] = value;
            } else {
                while (position < newSize) {
                    long remainingKey = this.keys[index];
                    Object remainingRecord = this.values[index];
                    if (remainingRecord != null) {
                        keysResult[position] = remainingKey;
                        valuesResult[position] = remainingRecord;
                        ++position;
                    }

                    ++index;
                }
            }
        } else {
            keysResult[0] = key;
            valuesResult[0] = value;
        }

        return new LongSparseMap(newSize, keysResult, valuesResult);
    }
}
