/*
 * Mutable holder for one Android Cursor; neither constructor sets the public field.
 */
package o;

import android.database.Cursor;

public final class CursorHolder {

    /**
     * The held cursor.
     */
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(ConstructionMarker marker) {
    }
}
