/*
 * Callbacks for an add-items task's start, completion and error.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface AddItemsTaskInterface {
    void onPreExecute();
    void onPostExecute(boolean success, int result);
    void onError(Throwable error);
}
