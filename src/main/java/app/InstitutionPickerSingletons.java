/*
 * Holds the picker screen's reusable UI callbacks as static fields, created once in the static
 * initializer by wrapping each singleton lambda with ComposableLambdas.create. Each wrapper is
 * given the same number its lambda passes to traceEventStart. The getters return the fields as
 * stored. The fields are public and non-final, so an assignment elsewhere replaces what the
 * matching getter returns.
 */
package app;

public final class InstitutionPickerSingletons {
    public static final InstitutionPickerSingletons INSTANCE;
    public static ThreeArgFunction<ItemScope, UiComposer, Integer, UnitValue> divider;
    public static TwoArgFunction<UiComposer, Integer, UnitValue> searchIcon;
    public static TwoArgFunction<UiComposer, Integer, UnitValue> searchPlaceholder;
    public static ThreeArgFunction<ItemScope, UiComposer, Integer, UnitValue> boxContent;
    public static ThreeArgFunction<ListItemScope, UiComposer, Integer, UnitValue> itemContent;
    public static ThreeArgFunction<ItemLayoutScope, UiComposer, Integer, UnitValue> columnContent;

    public final ThreeArgFunction<ItemLayoutScope, UiComposer, Integer, UnitValue> getColumnContent() {
        return columnContent;
    }

    public final ThreeArgFunction<ListItemScope, UiComposer, Integer, UnitValue> getItemContent() {
        return itemContent;
    }

    public final ThreeArgFunction<ItemScope, UiComposer, Integer, UnitValue> getDivider() {
        return divider;
    }

    public final ThreeArgFunction<ItemScope, UiComposer, Integer, UnitValue> getBoxContent() {
        return boxContent;
    }

    public final TwoArgFunction<UiComposer, Integer, UnitValue> getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public final TwoArgFunction<UiComposer, Integer, UnitValue> getSearchIcon() {
        return searchIcon;
    }

    static {
        // INSTANCE is set first, and all six callbacks are assigned in this block. After class
        // initialization, no field reads null unless it is reassigned.
        InstitutionPickerSingletons instance = new InstitutionPickerSingletons();
        INSTANCE = instance;
        // Each call passes false and the lambda's own INSTANCE. The number matches the one that
        // lambda traces, for example 488311343 for SearchIcon, so keep the two in step when
        // editing either.
        searchIcon = (TwoArgFunction<UiComposer, Integer, UnitValue>) ComposableLambdas.create(488311343, false, InstitutionPickerSingletons$SearchIcon.INSTANCE);
        searchPlaceholder = (TwoArgFunction<UiComposer, Integer, UnitValue>) ComposableLambdas.create(-1786093263, false, InstitutionPickerSingletons$SearchPlaceholder.INSTANCE);
        boxContent = (ThreeArgFunction<ItemScope, UiComposer, Integer, UnitValue>) ComposableLambdas.create(938781038, false, InstitutionPickerSingletons$BoxContent.INSTANCE);
        divider = (ThreeArgFunction<ItemScope, UiComposer, Integer, UnitValue>) ComposableLambdas.create(446733392, false, InstitutionPickerSingletons$Divider.INSTANCE);
        itemContent = (ThreeArgFunction<ListItemScope, UiComposer, Integer, UnitValue>) ComposableLambdas.create(-357450060, false, InstitutionPickerSingletons$ItemContent.INSTANCE);
        columnContent = (ThreeArgFunction<ItemLayoutScope, UiComposer, Integer, UnitValue>) ComposableLambdas.create(355029313, false, InstitutionPickerSingletons$ColumnContent.INSTANCE);
    }
}
