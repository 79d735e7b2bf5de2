/*
 * View model that keeps a saved-state handle and, at construction, builds its own component from
 * the application and itself. Its state is read back from that handle under the key "state".
 */
package o;

import android.app.Application;
import android.content.Context;

public final class SettingsViewModel extends TransportRegistrar {
    /**
     * One UiState instance, created once and shared by the whole class.
     */
    private static final UiState UI_STATE = new UiState(null);
    private StateStreams.Stream flow;
    private ChildTask job;
    private final StateHandle savedStateHandle;
    private final CallExecuteObservable component;

    public SettingsViewModel(Application application, StateHandle savedStateHandle2) {
        NullChecks.checkNotNullParameter(application, "");
        NullChecks.checkNotNullParameter(savedStateHandle2, "");
        super(application);
        this.savedStateHandle = savedStateHandle2;
        // Builds the component once per view model, after the handle is stored.
        this.component = DaggerAppComponent.builder().application((Context) application).viewModel(this).build();
    }

    public final ChildTask getJob() {
        return this.job;
    }

    public final StateStreams.Stream getFlow() {
        return this.flow;
    }

    public final SavedStates.Entry getState() {
        // Throws ClassCastException if a value of another type is stored under "state".
        return (SavedStates.Entry) this.savedStateHandle.get("state");
    }

    static final class UiState {

        private UiState() {
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public UiState(ConstructorMarker marker) {
            this();
        }
    }
}
