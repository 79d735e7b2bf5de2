/*
 * Runs load tasks one at a time and keeps the waiting ones in a first-in, first-out queue. When a
 * task finishes, its onPostExecute runs on the main thread. It closes the main dialog or the
 * progress dialog, clears the running task, then logs a failure or queues a retry. It then calls
 * onLoadFinished to start the next queued task. runningTask must already be null when
 * onLoadFinished runs, or nothing new starts.
 */
package app;
import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayDeque;
import java.util.Queue;

public class LoaderActivity extends BaseDrawerActivity implements ActivityCallbacks.Listener {
    private static final byte[] encodedStrings = {};
    ImageView iconView;
    Dialog dialog;
    /**
     * Both this flag and ready must be true for onPostExecute to take the main-dialog path.
     */
    boolean dialogShowing;
    boolean ready;
    ViewState values;
    private Dialog progressDialog;
    private LoadTask runningTask;
    /**
     * onLoadFinished polls from the head, so tasks start in the order they were added.
     */
    private final Queue<LoadTask> taskQueue = new ArrayDeque<>();
    /**
     * Stays between 0 and 2 in this class: onPostExecute increments it only below 2 and resets it
     * to 0 once it reaches 2.
     */
    private int retryCount;

    class LoadTask extends AsyncTask<Void, Void, Object> {
        private static char[] emptyChars;
        private static char sentinel;
        private static final byte[] encodedBytes = {};
        private static int offsetCounter;
        private static int sequence;
        private static byte marker;
        private String pendingName;

        // What the task loads is in no file: it loads nothing.
        @Override
        protected Object doInBackground(Void... params) {
            return null;
        }

        @Override // android.os.AsyncTask
        protected void onPostExecute(Object obj) {
            // Each of these counters is computed modulo 128 from the other, so both stay within 0
            // to 127.
            int i1 = sequence + 77;
            offsetCounter = i1 % 128;
            super.onPostExecute(obj);
            boolean handled = false;
            if (LoaderActivity.this.ready) {
                int i2 = offsetCounter + 43;
                sequence = i2 % 128;
                int i3 = i2 % 2;
                if (LoaderActivity.this.dialogShowing && !LoaderActivity.this.isDestroyed()) {
                    int i4 = sequence + 75;
                    offsetCounter = i4 % 128;
                    // handled is set even when the window is hidden, so the progress-dialog branch
                    // below is skipped in that case too.
                    if (LoaderActivity.this.getWindow().getDecorView().isShown()) {
                        LoaderActivity.this.dialog.dismiss();
                    }
                    handled = true;
                }
            }
            // Without the main dialog, close the progress dialog instead.
            if (!handled && LoaderActivity.getProgressDialog(LoaderActivity.this) != null) {
                int i2 = sequence + 103;
                offsetCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    LoaderActivity.this.isDestroyed();
                }
                if (!LoaderActivity.this.isDestroyed()) {
                    LoaderActivity.getProgressDialog(LoaderActivity.this).dismiss();
                    // Clearing the field lets later checks see that no progress dialog is open.
                    LoaderActivity.setProgressDialog(LoaderActivity.this, null);
                    int i3 = offsetCounter + 61;
                    sequence = i3 % 128;
                }
            }
            LoaderActivity.setRunningTask(LoaderActivity.this, null);
            // An Exception result is logged and no retry is queued, but onLoadFinished can still
            // start a task already waiting in the queue.
            if (obj instanceof Exception) {
                LoaderActivity.errorMessage();
                LoaderActivity.setRunningTask(LoaderActivity.this, null);
                LoaderActivity.this.onLoadFinished();
                return;
            }
            // Queue another attempt while fewer than two retries were made.
            if (LoaderActivity.getRetryCount(LoaderActivity.this) < 2) {
                LoaderActivity.getTaskQueue(LoaderActivity.this).add(new LoaderActivity.LoadTask());
                LoaderActivity.incrementRetryCount(LoaderActivity.this);
            } else {
                LoaderActivity.setRetryCount(LoaderActivity.this, 0);
                int i3 = sequence + 91;
                offsetCounter = i3 % 128;
            }
            // If runningTask were still set here, onLoadFinished would treat a task as running and
            // would not start the queued retry.
            LoaderActivity.setRunningTask(LoaderActivity.this, null);
            LoaderActivity.this.onLoadFinished();
        }

        /**
         * Sets the two static char fields; until it runs, emptyChars is null.
         */
        static void invoke() {
            emptyChars = new char[0];
            sentinel = '\uc104';
        }

        // Builds a string from the byte deltas stored in encodedBytes.
        private static void decode(byte b, byte b2, byte b3, Object[] objArr) {
            byte[] bArr2 = encodedBytes;
            int i = b3 * 2;
            int i3 = 101 - b2;
            int i5 = b * 2 + 4;
            byte[] bArr = new byte[i + 1];
            int i2;
            if (bArr2 == null) {
                int i6 = i5;
                i2 = 0;
                i5++;
                i3 = i6 + i;
            } else {
                i2 = 0;
            }
            while (true) {
                bArr[i2] = (byte) i3;
                if (i2 == i) {
                    objArr[0] = new String(bArr, 0);
                    return;
                }
                i2++;
                byte b4 = bArr2[i5];
                i5++;
                i3 += b4;
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable be thrown without being declared, and
         * the RuntimeException return type lets callers write throw rethrow(e).
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * These static accessors let the inner LoadTask read and write the activity's private fields
     * through an explicit instance.
     */
    static Dialog getProgressDialog(LoaderActivity activity) {
        return activity.progressDialog;
    }

    static void setProgressDialog(LoaderActivity activity, Dialog dialog) {
        activity.progressDialog = dialog;
    }

    static void setRunningTask(LoaderActivity activity, LoadTask task) {
        activity.runningTask = task;
    }

    static Queue<LoadTask> getTaskQueue(LoaderActivity activity) {
        return activity.taskQueue;
    }

    static int getRetryCount(LoaderActivity activity) {
        return activity.retryCount;
    }

    static void setRetryCount(LoaderActivity activity, int count) {
        activity.retryCount = count;
    }

    static void incrementRetryCount(LoaderActivity activity) {
        activity.retryCount++;
    }

    static void errorMessage() {
        Log.e("LoaderActivity", "load failed");
    }

    // Starts the next queued task, if none is running.
    void onLoadFinished() {
        // Checking runningTask keeps at most one task running, and an empty queue leaves
        // runningTask null.
        if (runningTask == null && !taskQueue.isEmpty()) {
            runningTask = taskQueue.poll();
            runningTask.execute();
        }
    }
}
