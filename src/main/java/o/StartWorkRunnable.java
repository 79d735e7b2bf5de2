/*
 * Defers one work start: when run, it passes the stored token and runtime extras to the
 * controller's processor, and each further run repeats that call.
 */
package o;

import androidx.work.WorkerParameters;

public class StartWorkRunnable
    implements Runnable
{

    private WorkController workController;
    private WorkToken token;
    private WorkerParameters.values runtimeExtras;

    public StartWorkRunnable(WorkController controller, WorkToken workToken, WorkerParameters.values extras)
    {
        workController = controller;
        token = workToken;
        runtimeExtras = extras;
    }

    @Override
    public void run()
    {
        workController.getProcessor().startWork(token, runtimeExtras);
    }
}
