/*
 * Hides the held TextView using GONE when the view is touched. Returning false lets the view still
 * handle the touch.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class DetectionInfo$54 implements View.OnTouchListener
{

    final TextView textView;

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        textView.setVisibility(View.GONE);
        return false;
    }

    public DetectionInfo$54(TextView textview)
    {
        textView = textview;
    }
}
