package o;

import android.app.Activity;

/**
 * What ModelPopupDialog's host does with a chosen row: it is handed the row's id (the dialog
 * passes 0, an empty string and its redirect flag besides). In no file; written from its caller.
 */
public interface RedirectCallback {
    void redirectToPDI(Activity activity, int id, int position, String value, boolean redirect);
}
