package o;

final class InstanceCaster extends AbstractLambda<AbstractCloseable> implements Mapper<ExecutionContext.Element, AbstractCloseable> {
    /**
     * Stateless, so one shared instance serves AbstractCloseable.Factory as its narrowing
     * function.
     */
    public static final InstanceCaster INSTANCE = new InstanceCaster();

    InstanceCaster() {
        super(1);
    }

    // Returns the element as an AbstractCloseable, or null when it is of another kind.
    @Override
    public final AbstractCloseable invoke(ExecutionContext.Element element) {
        if (element instanceof AbstractCloseable) {
            return (AbstractCloseable) element;
        }
        return null;
    }
}
