/*
 * Runs AppInitializer.create as soon as the base context is attached, which is before onCreate.
 */
package o;

import android.app.Application;

public class MainApplication extends Application {
    @Override
    public void attachBaseContext(android.content.Context context) {
        super.attachBaseContext(context);
        AppInitializer.create(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
