/*
 * Filters option groups, keeping a group only when it has at least one option and no option
 * conditions; a null conditions list counts as empty, so a group with two options and null
 * conditions passes.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import io.reactivex.functions.Predicate;

class ItemOptionsScreen$2 implements Predicate {
    final ItemOptionsScreen this$0;

    ItemOptionsScreen$2(ItemOptionsScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return hasOptionsWithoutConditions((OptionGroup) obj);
    }

    public boolean hasOptionsWithoutConditions(OptionGroup pm) throws Exception {
        return pm.getOptions() != null && !pm.getOptions().isEmpty()
                && (pm.getOptionConditionsItemList() == null || pm.getOptionConditionsItemList().isEmpty());
    }
}
