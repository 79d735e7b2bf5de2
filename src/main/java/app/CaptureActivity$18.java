/*
 * Turns each spinner selection into the mode_values string at the same index and passes it to
 * access$5000.
 */
package app;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.R;

class CaptureActivity$18
  implements AdapterView.OnItemSelectedListener
{
  
  final CaptureActivity activity;
  
  CaptureActivity$18(CaptureActivity cCapture)
  {
    this.activity = cCapture;
  }
  
  @Override
  public void onItemSelected( final AdapterView<?> parent, final View v, final int position, final long id)
  {
    // The array is read again on each selection. A position outside mode_values throws
    // ArrayIndexOutOfBoundsException.
    final String selectedItem = activity.getResources().getStringArray(R.array.mode_values)[position]; 
    
    this.activity.access$5000(activity, selectedItem);
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> paramAnonymousAdapterView) {}
}
