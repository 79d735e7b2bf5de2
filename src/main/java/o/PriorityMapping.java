/*
 * Two-way lookup between three getAccessToken constants and the ints 0, 1 and 2, built once when
 * the class loads. Unknown ints throw IllegalArgumentException; constants with no mapping throw
 * IllegalStateException instead.
 */
package o;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<getAccessToken> valueToPriority = new SparseArray<>();
    private static HashMap<getAccessToken, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(getAccessToken.DEFAULT, 0);
        priorityToValue.put(getAccessToken.VERY_LOW, 1);
        priorityToValue.put(getAccessToken.HIGHEST, 2);
        // The SparseArray is filled from the HashMap, so both directions always agree, and no key
        // is overwritten because each int is distinct.
        for (getAccessToken getaccesstoken : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(getaccesstoken).intValue(), getaccesstoken);
        }
    }

    /**
     * For example 2 gives HIGHEST, while 3 has no entry and throws.
     */
    public static getAccessToken valueOf(int priority) {
        getAccessToken priority2 = valueToPriority.get(priority);
        if (priority2 != null) {
            return priority2;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unknown Priority for value ");
        sb.append(priority);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int toValue(getAccessToken priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("PriorityMapping is missing known Priority value ");
        sb.append(priority);
        throw new IllegalStateException(sb.toString());
    }
}
