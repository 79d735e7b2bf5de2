package o;

import android.content.Context;

/**
 * Keeps whatever Context it is given for as long as this object lives.
 */
final class getExtRef {
    private final Context context;

    final Context values() {
        return this.context;
    }

    getExtRef(Context context) {
        this.context = context;
    }
}
