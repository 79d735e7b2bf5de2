/*
 * If the app's write() reports enabled, fetches the back-pressed dispatcher of the found Event.
 */
package o;

public final class CpuAbi {
    public static final void check(App app) {
        ParcelHelper.checkInterface(app, "");
        if (app.write().isEnabled()) {
            // The app is cast to Event, so any other type throws ClassCastException.
            Events.find((Event) app, Codes.code(1)).getOnBackPressedDispatcher();
        }
    }
}
