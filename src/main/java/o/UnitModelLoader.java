/*
 * Passes a model through as its own data. Every model is accepted and keyed by an ObjectKey of
 * itself, and the fetcher hands the same object straight back. One shared instance each of the
 * loader and its Factory is exposed through unchecked casts, which hold because neither keeps
 * state tied to Model.
 */
package o;

public class UnitModelLoader<Model> implements isShutdown<Model, Model> {
    private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public UnitModelLoader() {
    }

    public static class Factory<Model> implements invokeAll<Model, Model> {
        private static final Factory<?> INSTANCE = new Factory<>();

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) Factory.INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        @Override // o.invokeAll
        public isShutdown<Model, Model> create(submit submit) {
            return UnitModelLoader.getInstance();
        }
    }

    @Override // o.isShutdown
    public isShutdown.invokeSuspend<Model> values(Model model, int i, int i2, center options) {
        // Width, height and options are ignored; the key is built from the model alone.
        return new isShutdown.invokeSuspend<>(new ObjectKey(model), new ModelFetcher(model));
    }

    @Override // o.isShutdown
    public boolean values(Model model) {
        return true;
    }

    static class ModelFetcher<Model> implements StaticMapsRequestMarkers<Model> {
        private final Model model;

        @Override // o.StaticMapsRequestMarkers
        public void values() {
        }

        @Override // o.StaticMapsRequestMarkers
        public speedLimits valueOf() {
            return speedLimits.LOCAL;
        }

        ModelFetcher(Model model) {
            this.model = model;
        }

        @Override // o.StaticMapsRequestMarkers
        public void invokeSuspend(PlacesApi loadPriority, StaticMapsRequestMarkers.valueOf<? super Model> callback) {
            // The callback runs synchronously on the calling thread with the model itself.
            // Priority is ignored, and the cleanup and cancel methods have nothing to do.
            callback.values(this.model);
        }

        @Override // o.StaticMapsRequestMarkers
        public void create() {
        }

        @Override // o.StaticMapsRequestMarkers
        public Class<Model> invoke() {
            // Returns the runtime class of the model through an unchecked cast; a null model would
            // throw NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }
    }
}
