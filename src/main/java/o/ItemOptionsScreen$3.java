package o;

import java.util.ArrayList;

class ItemOptionsScreen$3 implements ResultMapper {
    final ItemOptionsScreen this$0;

    ItemOptionsScreen$3(ItemOptionsScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return mapSection((OptionSection) obj);
    }

    /**
     * Passes each section through as the same object, unmodified.
     */
    public OptionSection mapSection(OptionSection pm) throws Exception {
        pm.getOptions();
        new ArrayList<>();
        return pm;
    }
}
