/*
 * A click listener with an empty body, so clicks on its view are accepted and do nothing.
 */
package o;

import android.view.View;

public class DetectionInfo$65 implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
    }

    public DetectionInfo$65()
    {
    }
}
