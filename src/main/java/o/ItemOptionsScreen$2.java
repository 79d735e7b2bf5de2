package o;

class ItemOptionsScreen$2 implements ItemFilter {
    final ItemOptionsScreen this$0;

    ItemOptionsScreen$2(ItemOptionsScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean invoke(Object obj) throws Exception {
        return hasOptionsWithoutConditions((OptionSection) obj);
    }

    /**
     * Keeps sections with at least one option and no option conditions; a null list counts as
     * empty.
     */
    public boolean hasOptionsWithoutConditions(OptionSection pm) throws Exception {
        return pm.getOptions() != null && !pm.getOptions().isEmpty()
                && (pm.getOptionConditionsItemList() == null || pm.getOptionConditionsItemList().isEmpty());
    }
}
