/*
 * Declares a connector where events are sent and properties set per named source, and listeners
 * registered for a source yield a handle.
 */
package app;

import android.os.Bundle;

public interface EventConnector {
    public interface Handle {
    }

    public interface Listener {
        void onMessage(int code, Bundle data);
    }

    void sendEvent(String source, String name, Bundle params);

    Handle registerListener(String source, Listener listener);

    void setProperty(String source, String name, Object value);
}
