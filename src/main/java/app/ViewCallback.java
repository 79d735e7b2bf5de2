/*
 * Callback notified when a view is attached or detached.
 */
package app;

import android.view.View;

interface ViewCallback
  extends Callback
{
  public abstract void onViewAttached(View view);
  
  public abstract void onViewDetached(View view);
}
