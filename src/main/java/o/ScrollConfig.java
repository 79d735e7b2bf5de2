/*
 * Returns the shared NoOpScrollSettings inside a composer group, and starts a trace event when
 * tracing is active.
 */
package o;

public final class ScrollConfig {
    public static final ScrollSettings platformScrollConfig(GroupComposer composer, int changed) {
        // The same group key must open and close this group, so startGroup and endGroup stay
        // paired around the body.
        composer.startGroup(-1485272842);
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1485272842, changed, -1, "androidx.compose.foundation.gestures.platformScrollConfig (AndroidScrollable.android.kt:27)");
        }
        NoOpScrollSettings config = NoOpScrollSettings.INSTANCE;
        CompositionTracing.isTraceInProgress();
        composer.endGroup();
        return (ScrollSettings) config;
    }
}
