/*
 * Watches edits to the text field from access$3700. On each change it bolds the field and passes
 * the trimmed text, even when empty, to access$5500. After the change it passes the trimmed text
 * again if it is non-blank. TextWatcher calls onTextChanged before afterTextChanged for the same
 * edit, so a non-blank edit reaches access$5500 twice.
 */
package app;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

class CaptureActivity$24 implements TextWatcher {

	 final  CaptureActivity activity;

	 CaptureActivity$24( final  CaptureActivity cChangeListener)
	  {
		     activity = cChangeListener;
	  }

      @Override
      public void afterTextChanged(final Editable arg0)
    {
          // The length is measured after trimming, so whitespace-only text skips this call.
          final int listlength = activity.access$3700(activity).getText().toString().trim().length();
          
          if (listlength > 0)
          {
              final String curText = activity.access$3700(activity).getText().toString().trim();

              activity.access$5500(activity, curText);
          }
    }

      @Override
      public void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3)
    {      
          // The field stays bold until a click handler sets its typeface back to default.
          activity.access$3700(activity).setTypeface(Typeface.DEFAULT_BOLD);
          
          final String curText = activity.access$3700(activity).getText().toString().trim();

          activity.access$5500(activity, curText);
    }

      @Override
      public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3)
    {
    	
    }
}
