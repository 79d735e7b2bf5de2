/*
 * Component interface exposing builder(); its nested Builder takes an application, saved state, an
 * event and a setting holder, then builds the component.
 */
package o;

import android.app.Application;

@ComponentSpec
public interface AppComponent {
    ComponentEntryPoint builder();

    interface Builder {
        AppComponent.Builder application(Application application);
        Builder savedStateHandle(StateHandle handle);
        Builder event(EventTypes.Event event);
        Builder module(ValueHolder<Setting> module);
        AppComponent build();
    }
}
