/*
 * Keeps the application-wide Context of any Context it is given, failing fast if either the
 * argument or its application context is null.
 */
package app;

import android.content.Context;

public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context context) {
        ArgumentChecks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        ArgumentChecks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
