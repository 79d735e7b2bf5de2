/*
 * Passes each spinner selection, as a one-based position, to CaptureActivity.dispatch together
 * with the activity, and discards the Integer it returns.
 */
package app;

import android.view.View;
import android.widget.AdapterView;

class CaptureActivity$14
  implements AdapterView.OnItemSelectedListener
{
  
  final CaptureActivity activity;
  
  CaptureActivity$14(CaptureActivity cCapture)
  {
    this.activity = cCapture;
  }
  
  @Override
  public void onItemSelected( final AdapterView<?> parent, final View v, final int position, final long id)
  {
    // Spinner positions start at 0, so the first item is sent as 1 and the third as 3. The cast
    // and intValue() fail if dispatch returns anything other than a non-null Integer.
    final int newPosition = position + 1;
    
    ((Integer) CaptureActivity.dispatch(new Object[]{this.activity, newPosition}, 958416771, -958416770, newPosition)).intValue();
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> paramAnonymousAdapterView) {}
}
