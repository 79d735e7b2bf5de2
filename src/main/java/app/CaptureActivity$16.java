/*
 * Maps each spinner selection to the entry at the same index in the quality_levels string array
 * and passes that string to access$4800.
 */
package app;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.R;

class CaptureActivity$16
  implements AdapterView.OnItemSelectedListener
{
  
  final CaptureActivity activity;
  
  CaptureActivity$16(CaptureActivity cCapture)
  {
    this.activity = cCapture;
  }
  
  @Override
  public void onItemSelected( final AdapterView<?> parent, final View v, final int position, final long id)
  {
    final String[] qualitylevels = activity.getResources().getStringArray(R.array.quality_levels);
    
    // The spinner's items must line up with quality_levels. A position past the end of the array
    // throws ArrayIndexOutOfBoundsException.
    final String selectedItem = qualitylevels[position];
    
    this.activity.access$4800(activity, selectedItem);
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> paramAnonymousAdapterView) {}
}
