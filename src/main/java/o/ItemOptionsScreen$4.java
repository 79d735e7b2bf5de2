package o;

class ItemOptionsScreen$4 implements ItemFilter {
    final ItemOptionsScreen this$0;

    ItemOptionsScreen$4(ItemOptionsScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean invoke(Object obj) throws Exception {
        return hasOptions((OptionSection) obj);
    }

    /**
     * Keeps sections with at least one option; a null option list counts as empty and gives false.
     */
    public boolean hasOptions(OptionSection pm) throws Exception {
        if (pm.getOptions() == null || pm.getOptions().isEmpty()) {
            return false;
        }
        return true;
    }
}
