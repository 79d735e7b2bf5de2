package o;

/**
 * Component that creates a {@link ComponentResult}.
 */
public interface ResultComponent {
    /**
     * Builds a {@link ResultComponent}.
     */
    interface Builder {
        /**
         * Returns a Builder, so input(...) and build() can be chained.
         */
        Builder input(ComponentInput input);

        ResultComponent build();
    }

    ComponentResult create();
}
