/*
 * Callback receiving a dialog action code, the dialog, a string and options.
 */
package o;

import android.app.Dialog;

public abstract interface DialogListener
{
  public abstract void onDialogAction(int paramInt, Dialog paramDialog, String paramString, DialogOptions paramDialogOptions);
}
