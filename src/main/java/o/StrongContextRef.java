/*
 * Holds a Context in a final field and returns it from values.
 */
package o;

import android.content.Context;

final class StrongContextRef {
    private final Context context;

    final Context values() {
        return this.context;
    }

    StrongContextRef(Context context) {
        this.context = context;
    }
}
