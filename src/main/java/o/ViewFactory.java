/*
 * Single-method contract for producing an Android View.
 */
package o;

import android.view.View;

public interface ViewFactory
{
    public View createView();
}
