/*
 * Converts each spinner selection to an int parsed from the selected item's text and passes it to
 * access$5400.
 */
package app;

import android.view.View;
import android.widget.AdapterView;

class CaptureActivity$11
  implements AdapterView.OnItemSelectedListener
{
  
  final CaptureActivity activity;
  
  CaptureActivity$11(CaptureActivity cCapture)
  {
    this.activity = cCapture;
  }
  
  @Override
  public void onItemSelected( final AdapterView<?> parent, final View v, final int position, final long id)
  {
	String selectedItem = parent.getItemAtPosition(position).toString();
    
    // Integer.parseInt throws NumberFormatException for item text that is not a plain integer. For
    // example, "30" gives 30 but "30 fps" fails, and the exception leaves the listener.
    final int curFPS = Integer.parseInt(selectedItem);
    
    this.activity.access$5400(activity, curFPS);
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> paramAnonymousAdapterView) {}
}
