/*
 * Builds stateful models for a ModelProvider from the stored model class, state class, context,
 * name, state source and state factory. A null state source is accepted unless required is set, in
 * which case create() throws instead of building anything.
 */
package o;

public final class StatefulModelFactory<VM extends StatefulModel<S>, S extends ModelState> implements ModelProvider.Factory {
    private final Class<? extends VM> vmClass;
    private final Class<? extends S> stateClass;
    private final ModelContext type;
    private final String name;
    private final StateSource<VM, S> point;
    private final boolean required;
    private final MavericksStateFactory<VM, S> optimizer;

    public StatefulModelFactory(Class<? extends VM> vmClass, Class<? extends S> stateClass, ModelContext type, String name, StateSource<VM, S> point, boolean required, MavericksStateFactory<VM, S> optimizer) {
        RuntimeChecks.checkParameter(vmClass, "");
        RuntimeChecks.checkParameter(stateClass, "");
        RuntimeChecks.checkParameter(type, "");
        RuntimeChecks.checkParameter(name, "");
        RuntimeChecks.checkParameter(optimizer, "");
        this.vmClass = vmClass;
        this.stateClass = stateClass;
        this.type = type;
        this.name = name;
        this.point = point;
        this.required = required;
        this.optimizer = optimizer;
    }

    @Override
    public <T extends BaseModel> T create(Class<T> cls) {
        RuntimeChecks.checkParameter(cls, "");
        // This check comes before any construction, so a required but absent source builds
        // nothing; with required false, a null source is passed on to Models.createModel.
        if (this.point == null && this.required) {
            throw new MissingModelException(this.vmClass, this.type, this.name);
        }
        // The model is always built from vmClass, whatever cls asks for, and the cast to T is
        // unchecked.
        T model = (T) Models.createModel(this.vmClass, this.stateClass, this.type, this.point, this.optimizer);
        RuntimeChecks.checkValue(model, "");
        return model;
    }
}
