/*
 * When the dialog is cancelled, it cancels the held AsyncTask, passing true so that a running
 * background thread is interrupted.
 */
package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

public class DetectionInfo$5 implements DialogInterface.OnCancelListener
{

    final AsyncTask task;

    @Override
    public void onCancel(DialogInterface dialoginterface)
    {
        task.cancel(true);
    }

    public DetectionInfo$5(AsyncTask asynctask)
    {
        task = asynctask;
    }
}
