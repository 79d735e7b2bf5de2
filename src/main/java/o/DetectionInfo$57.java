/*
 * Sets the held TextView GONE on any touch of its view. It returns false so that the event is not
 * consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class DetectionInfo$57 implements View.OnTouchListener
{

    final TextView textView;

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        textView.setVisibility(View.GONE);
        return false;
    }

    public DetectionInfo$57(TextView textview)
    {
        textView = textview;
    }
}
