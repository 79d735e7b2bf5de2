/*
 * Filters option groups, keeping one only when its options list is non-null and non-empty; unlike
 * the other group filter, groups that carry option conditions still pass here.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import io.reactivex.functions.Predicate;

class ItemOptionsScreen$4 implements Predicate {
    final ItemOptionsScreen this$0;

    ItemOptionsScreen$4(ItemOptionsScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return hasOptions((OptionGroup) obj);
    }

    public boolean hasOptions(OptionGroup pm) throws Exception {
        if (pm.getOptions() == null || pm.getOptions().isEmpty()) {
            return false;
        }
        return true;
    }
}
