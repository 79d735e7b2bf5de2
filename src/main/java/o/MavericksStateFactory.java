/*
 * Declares optimize, which produces a state of type S from a view-model class, a state class, a
 * context and a state source. It may throw reflection exceptions.
 */
package o;

import java.lang.reflect.InvocationTargetException;

public interface MavericksStateFactory<VM extends StateViewModel<S>, S extends ViewState> {
    S optimize(Class<? extends VM> cls, Class<? extends S> cls2, FactoryContext context, StateSource<VM, S> stateSource) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
