/*
 * Supplies the SelectionMode serializer to the lazy holder by returning the single EntriesHolder
 * instance, cast to a general value serializer.
 */
package app;

final class SelectionModeSerializerInitializer extends ArityLambda<ValueSerializer<Object>> implements Initializer<ValueSerializer<Object>> {
    public static final SelectionModeSerializerInitializer INSTANCE = new SelectionModeSerializerInitializer();

    @Override
    public final ValueSerializer<Object> invoke() {
        return (ValueSerializer) SelectionMode.EntriesHolder.entries;
    }

    SelectionModeSerializerInitializer() {
        // An arity of 0 matches the no-argument invoke.
        super(0);
    }
}
