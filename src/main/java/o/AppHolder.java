/*
 * Keeps no state: the application only reaches KotlinIntrinsics.values, and getFlag returns null.
 */
package o;

import android.app.Application;

public final class AppHolder {

    @releasePointerCapture
    public AppHolder(Application application) {
        KotlinIntrinsics.values(application, "");
    }

    public final Boolean getFlag() {
        return null;
    }
}
