/*
 * Keeps one strategy builder. setContext stores the context and passes it to the builder.
 */
package app;

public final class StrategyProvider {
    private final ContextStrategy.Builder strategyHolder = new ContextStrategy.Builder();
    private JsonDeserializationContext<?> context;

    public final void setContext(final JsonDeserializationContext<?> context) {
        this.context = context;
        this.strategyHolder.setContext(context);
    }

    public final ContextStrategy getStrategy() {
        // A new strategy is built on each call, using the builder's current context.
        return this.strategyHolder.build();
    }
}
