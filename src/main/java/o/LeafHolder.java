/*
 * Holds a LeafItem state value for a scoped model and offers a singleton factory that takes
 * instances from the injection component instead of constructing them.
 */
package o;

public final class LeafHolder extends ScopedModel
{
    private ValueHolder<LeafItem> state;

    public final ValueHolder<LeafItem> getState() {
        return this.state;
    }

    /**
     * Factory that hands out the {@link LeafHolder} provided by the injection component.
     */
    public static final class Factory implements ModelProvider.Factory {
        public static final Factory INSTANCE;

        private Factory() {
        }

        static {
            INSTANCE = new Factory();
        }

        @Override
        public <T extends ScopedModel> T create(final Class<T> c, final FactoryExtras extras) {
            final LeafHolder holder = Injection.component.leafComponent().leafHolder();
            return (T) holder;
        }
    }
}
