/*
 * Maps each option group to itself, so later stream stages receive the same instances the source
 * emitted.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import io.reactivex.functions.Function;

import java.util.ArrayList;

class ItemOptionsScreen$3 implements Function {
    final ItemOptionsScreen this$0;

    ItemOptionsScreen$3(ItemOptionsScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return mapSection((OptionGroup) obj);
    }

    public OptionGroup mapSection(OptionGroup pm) throws Exception {
        pm.getOptions();
        new ArrayList<>();
        return pm;
    }
}
