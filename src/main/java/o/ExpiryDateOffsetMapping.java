/*
 * Maps cursor offsets between raw and formatted text. values reads a precomputed table, and create
 * subtracts how many separator positions lie before the offset.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class ExpiryDateOffsetMapping implements IntMapper {
    final List<Integer> firstList;
    final List<Integer> secondList;

    ExpiryDateOffsetMapping(List<Integer> list, List<Integer> list2) {
        this.firstList = list;
        this.secondList = list2;
    }

    @Override // o.IntMapper
    public final int values(int i) {
        return this.firstList.get(i).intValue();
    }

    @Override // o.IntMapper
    public final int create(int i) {
        // Example: separator positions [2, 3, 4] and offset 5 give three positions below 5, so 5
        // maps back to 2.
        List<Integer> list = this.secondList;
        int i2 = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            int i3 = 0;
            for (Number number : list) {
                if (number.intValue() < i && (i3 = i3 + 1) < 0) {
                    setSmoothScrollbarEnabled.create();
                }
            }
            i2 = i3;
        }
        return i - i2;
    }
}
