/*
 * Shows an account's transaction history and the date of its most recent group, and drives a
 * refresh layout through its refresh callback. HistoryTask checks through a reflective gate
 * whether the task may run, then opens a progress indicator and calls a TransactionService on a
 * worker thread. Its result is sorted, stripped of empty groups and shown in the date and points
 * views. ProgressTask runs the same gate, then adds a wait between attempts based on lastAttempt
 * before it shows its dialog. Both tasks share the activity's loading flag, its dialogMode and
 * dialogFlag choice between dialogWindow and a ProgressDialog, and the dialog and task references
 * kept through setProgressDialog and setTask.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jalvivio.client.android.app.togos.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TransactionHistoryActivity extends BaseActivity implements RefreshLayout.OnRefreshListener {

    /**
     * Byte table read only by unpackStringA, which adds each entry plus 6 to a running value.
     */
    private static final byte[] encodedStrings;
    /**
     * Byte table read only by unpackStringD, which subtracts each entry from a running value.
     */
    private static final byte[] encodedDataD;
    private static char stateChar;
    private static long stateLong;
    private static int stateInt;
    /**
     * Time of the previous attempt, shared by all instances. ProgressTask cancels itself when
     * fewer than getAttemptInterval() milliseconds have passed since this time, and skips the
     * check while it is null.
     */
    public static Calendar lastAttempt;
    /**
     * Counter pair advanced by onStart and onPause. Each update adds a constant and reduces modulo
     * 128, so the values stay in 0..127 as long as they start non-negative.
     */
    static int pauseSeed;
    static int startSeed;
    /**
     * Progress window used in place of the ProgressDialog when dialogMode and dialogFlag are both
     * true.
     */
    Dialog dialogWindow;
    ImageView firstImageView;
    ImageView secondImageView;
    /**
     * Reset to false when a history load ends through success, IOException or cancel. The
     * ErrorResponse branch of onPostExecute returns before resetting it.
     */
    boolean loading;
    boolean dialogFlag;
    /**
     * Last history received by HistoryTask, stored after groups without transactions were removed.
     */
    TransactionHistory transactionHistory;
    /**
     * When its invoke() returns true, the tasks call setRefreshing(false) on completion, and
     * HistoryTask opens no ProgressDialog of its own.
     */
    RefreshLayout refreshLayout;
    /**
     * Together with dialogFlag, chooses dialogWindow over the ProgressDialog in both tasks.
     */
    boolean dialogMode;
    HistoryOptions historyOptions;
    int pageNumber = 1;

    /**
     * Assigns fixed starting values to the three static state fields. Calling it again restores
     * them.
     */
    static void initState() {
        stateLong = 3772228301089115983L;
        stateInt = 1829193140;
        stateChar = '\u45b4';
    }

    @Override
    public void onPause() {
        // startSeed is derived from pauseSeed before the superclass call, and pauseSeed from
        // startSeed after it. With pauseSeed 0, startSeed becomes 43 and pauseSeed then becomes
        // 86.
        int i1 = pauseSeed + 43;
        startSeed = i1 % 128;
        super.onPause();
        int i3 = startSeed + 43;
        pauseSeed = i3 % 128;
    }

    @Override
    public void onStart() {
        // With startSeed 0, pauseSeed becomes 23 before the superclass call, and startSeed becomes
        // 104 after it.
        int i1 = startSeed + 23;
        pauseSeed = i1 % 128;
        super.onStart();
        int i3 = pauseSeed + 81;
        startSeed = i3 % 128;
    }

    /**
     * Dispatches through invoke, keyed by the package name length.
     */
    private void loadPackageName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The application is reached through ActivityThread.currentApplication by reflection
        // rather than through this activity. A missing class or method surfaces as one of the
        // declared reflection exceptions.
        int val = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName().length();
        invoke(new Object[]{this}, 1896585472, -1896585469, val + 1748310713);
    }

    /**
     * Dispatches through invoke, keyed by the identity hash.
     */
    private void hashOne() {
        // identityHashCode differs between objects, so each activity instance passes a different
        // key.
        final Integer hash = System.identityHashCode(this);
        invoke(new Object[]{this}, -2138852646, 2138852646, hash);
    }

    /**
     * Dispatches through invoke, keyed by the identity hash.
     */
    private void hashTwo() {
        final Integer hash = System.identityHashCode(this);
        invoke(new Object[]{this}, -943578012, 943578013, hash);
    }

    /**
     * Dispatches through invoke, keyed by the length of a resource string prefix.
     */
    private void stringLengthCheck() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // substring(0, 11) throws when the string has fewer than 11 characters. Otherwise the
        // length is always 11, which makes the key fixed.
        int val = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(R.string.stripe_3ds2_processing).substring(0, 11).length();
        invoke(new Object[]{this}, 1684883541, -1684883536, val + 1012572037);
    }

    /**
     * Dispatches through invoke with the given regions, keyed by a code point of a resource string.
     */
    private void regionCheck(OrderRegions orderRegions, boolean bool) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Needs at least six characters. codePointAt(1) reads the second character, or the whole
        // surrogate pair when a high surrogate sits there.
        int val = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(R.string.stripe_3ds2_hzv_cancel_label).substring(0, 6).codePointAt(1);
        // The flag is autoboxed to Boolean and placed after the activity and the regions in the
        // argument array.
        invoke(new Object[]{this, orderRegions, bool}, 2091664568, -2091664562, val + 1766826197);
    }

    static boolean canShowProgress(TransactionHistoryActivity activity) {
        // The truncated current time serves as the key. The result is unboxed, so a null return
        // would throw NullPointerException.
        return (Boolean) invoke(new Object[]{activity}, -24708436, 24708438, (int) System.currentTimeMillis());
    }

    static boolean checkState(TransactionHistoryActivity activity) {
        return (Boolean) invoke(new Object[]{activity}, 1710540287, -1710540283, (int) System.currentTimeMillis());
    }

    static ExpandableListView getHistoryListView(TransactionHistoryActivity activity) {
        return (ExpandableListView) invoke(new Object[]{activity}, -1498364607, 1498364614,
                (int) System.currentTimeMillis());
    }

    static int mapIndex(TransactionHistoryActivity activity, int index) {
        // The index goes into the argument array and also serves as the key.
        return ((Integer) invoke(new Object[]{activity, Integer.valueOf(index)}, -1735639422, 1735639430, index)).intValue();
    }

    /**
     * Decodes a string from the encoded byte table into out[0].
     */
    private static void unpackStringA(int offset, int length, byte seed, Object[] out) {
        // The running value starts from seed and is written as the first byte. Each later byte is
        // the previous value plus the next table entry plus 6. Reading starts at index 21 - offset
        // and stops after length * 7 + 6 bytes, for example 13 bytes when length is 1.
        int current = 118 - seed * 13;
        int size = length * 7 + 6;
        byte[] data = encodedStrings;
        int index = 20 - offset;
        byte[] result = new byte[size];
        int pos;
        if (data == null) {
            pos = 0;
            current = index + current + 6;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) current;
            if (next == size) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte, taken
                // unsigned, into one char from U+0000 to U+00FF.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            pos = next;
            current = current + delta + 6;
        }
    }

    /**
     * Decodes a string from the second encoded byte table into out[0].
     */
    private static void unpackStringD(short seed, int offset, int length, Object[] out) {
        // Table reads start at offset * 2 + 4, and the running value starts at 122 - seed. The
        // loop writes the value, stops once pos equals last, and otherwise subtracts the next
        // entry.
        int index = offset * 2 + 4;
        int doubled = length * 2;
        byte[] data = encodedDataD;
        int current = 122 - seed;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (data == null) {
            current = index + -current;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) current;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            current += -data[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable is thrown unchanged without a checked
     * declaration. The RuntimeException return type lets callers write throw sneakyThrow(...) so
     * flow analysis sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads history for one account key. onPreExecute gates the task and shows an indicator,
     * fetchHistory runs on the worker thread, and onPostExecute or onCancelled removes the
     * indicator and clears the activity's task reference.
     */
    class HistoryTask extends AsyncTask<Void, Void, Object> {

        String accountKey;
        /**
         * Returned unchanged when the service field is null, so a missing service gives an empty
         * history instead of null.
         */
        TransactionHistory historyResult = new TransactionHistory();

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchHistory((Void[]) params);
        }

        HistoryTask(String str) {
            accountKey = str;
        }

        @Override
        protected void onPreExecute() {
            try {
                // Every reflective step breaks out of the labelled block with its throwable. The
                // code after the block rethrows that throwable's cause, which is the target's own
                // exception when an InvocationTargetException wraps it, or else the throwable
                // itself.
                super.onPreExecute();
                Context appContext = TransactionHistoryActivity.this.getApplicationContext();
                Throwable error;
                failed: {
                    boolean ready;
                    try {
                        Object[] args = {appContext};
                        // Each Method is looked up once per key and kept in
                        // ReflectionCache.methodCache. The class arguments reduce to fixed
                        // numbers; for example TextUtils.indexOf("", "") is 0, so the first
                        // argument is 2083.
                        Object method = ReflectionCache.methodCache.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.values(TextUtils.indexOf("", "") + 2083,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", Context.class);
                            ReflectionCache.methodCache.put(1201567428, method);
                        }
                        // The method is static, so the receiver is null. A false result means the
                        // load must not proceed.
                        ready = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    // When the gate fails, the VolleyLog message and true go to a second cached
                    // static method. The task then cancels itself, so onCancelled runs instead of
                    // onPostExecute.
                    if (!ready) {
                        TransactionHistoryActivity activity = TransactionHistoryActivity.this;
                        String message = activity.getResources().getString(AppResources.Strings.VolleyLog);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            Object method = ReflectionCache.methodCache.get(1820556453);
                            if (method == null) {
                                int classId = ExpandableListView.getPackedPositionGroup(0L) + 2083;
                                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                // Uptime is positive on a running device, so the sign term is 1
                                // and the third argument is 15.
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.values(classId, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                                        .getMethod("bCm_", Activity.class, String.class, boolean.class);
                                ReflectionCache.methodCache.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        cancel(true);
                        return;
                    }
                    // Indicator work is skipped while the activity is finishing.
                    if (!TransactionHistoryActivity.this.isFinishing()) {
                        // dialogWindow is shown only while the decor view is on screen. A
                        // ProgressDialog is built only if none exists and refreshLayout.invoke()
                        // is false, so a refresh already in progress gets no extra dialog.
                        if (dialogMode && dialogFlag) {
                            if (TransactionHistoryActivity.this.getWindow().getDecorView().isShown())
                                dialogWindow.show();
                        } else if (getProgressDialog(TransactionHistoryActivity.this) == null &&
                                !refreshLayout.invoke()) {
                            TransactionHistoryActivity activity = TransactionHistoryActivity.this;
                            int messageId = AppResources.Strings.progressMessage;
                            int messageId1 = AppResources.Strings.progressMessage;
                            ProgressDialog dialog;
                            try {
                                // The factory receives the activity, the same message id twice,
                                // and this task. The dialog is stored on the activity before it is
                                // shown so that onPostExecute and onCancelled can find it and
                                // dismiss it.
                                Object[] args = new Object[4];
                                args[3] = this;
                                args[2] = messageId1;
                                args[1] = messageId;
                                args[0] = activity;
                                Object method = ReflectionCache.methodCache.get(1747108287);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.values(2083 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) KeyEvent.keyCodeFromString(""),
                                            15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("bCl_", Context.class, int.class, int.class,
                                            AsyncTask.class);
                                    ReflectionCache.methodCache.put(1747108287, method);
                                }
                                dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            setProgressDialog(activity, dialog);
                            getProgressDialog(TransactionHistoryActivity.this).show();
                            // Non-cancelable, so the back key cannot close the dialog; only the
                            // task's callbacks dismiss it.
                            getProgressDialog(TransactionHistoryActivity.this).setCancelable(false);
                        }
                    }
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // onPreExecute cannot declare checked exceptions, so they are rethrown through
                // sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            // Reverses onPreExecute: stops refreshing, hides whichever indicator the mode chose,
            // then resets loading and the task reference.
            super.onCancelled();
            if (refreshLayout.invoke()) {
                refreshLayout.setRefreshing(false);
            }
            if (dialogMode && dialogFlag) {
                if (TransactionHistoryActivity.this.getWindow().getDecorView().isShown())
                    dialogWindow.dismiss();
            } else {
                if (getProgressDialog(TransactionHistoryActivity.this) != null) {
                    if (getProgressDialog(TransactionHistoryActivity.this).isShowing()) {
                        getProgressDialog(TransactionHistoryActivity.this).dismiss();
                    }
                    setProgressDialog(TransactionHistoryActivity.this, null);
                }
            }
            loading = false;
            setTask(TransactionHistoryActivity.this, null);
        }

        /**
         * Reads a static field by reflection. When the field holds an object, that object is used
         * as the TransactionService to fetch history for accountKey with the application context.
         * Exceptions are returned rather than thrown, and onPostExecute branches on the type of
         * the result.
         */
        protected Object fetchHistory(Void... voids) {
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (((Class) ReflectionCache.values((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2082,
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)), 15 - TextUtils.indexOf("", "", 0)))
                        .getField("setHideOnContentScrollEnabled").get(null) != null) {
                    historyResult = ((TransactionService) ((Class) ReflectionCache.values(2083
                            - TextUtils.getOffsetAfter("", 0), (char) View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .getTransactionHistory(TransactionHistoryActivity.this.getApplicationContext(), accountKey);
                }
            } catch (ServiceException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
            return historyResult;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // Runs for every result, and again in each error branch below.
                clearCacheFirstCreditCard(TransactionHistoryActivity.this);
                if ((dialogMode) && (dialogFlag)) {
                    if (TransactionHistoryActivity.this.getWindow().getDecorView().isShown()) {
                        dialogWindow.dismiss();
                    }
                } else {
                    if (getProgressDialog(TransactionHistoryActivity.this) != null) {
                        if (getProgressDialog(TransactionHistoryActivity.this).isShowing()) {
                            getProgressDialog(TransactionHistoryActivity.this).dismiss();
                        }
                        setProgressDialog(TransactionHistoryActivity.this, null);
                    }

                }
                // An IOException ends the load here: refresh stops, the task reference clears and
                // loading resets, while the history views stay as they are.
                if (result instanceof IOException) {
                    clearCacheFirstCreditCard(TransactionHistoryActivity.this);
                    if (refreshLayout.invoke()) {
                        refreshLayout.setRefreshing(false);
                    }
                    setTask(TransactionHistoryActivity.this, null);
                    loading = false;
                    return;
                } else if (result instanceof ServiceException) {
                    clearCacheFirstCreditCard(TransactionHistoryActivity.this);
                } else if (result instanceof Exception) {
                    clearCacheFirstCreditCard(TransactionHistoryActivity.this);
                }
                // An ErrorResponse result returns before refresh is stopped, the task reference is
                // cleared or loading is reset.
                if (result instanceof ErrorResponse) {
                    clearCacheFirstCreditCard(TransactionHistoryActivity.this);
                    return;
                }
                if (refreshLayout.invoke()) {
                    refreshLayout.setRefreshing(false);
                }
                setTask(TransactionHistoryActivity.this, null);
                if (result != null) {
                    try {
                        // Blanked before the cast, so a result that is not a history still leaves
                        // the date view empty.
                        getDateView(TransactionHistoryActivity.this).setText("");
                        transactionHistory = (TransactionHistory) result;
                        List<TransactionGroup> detailedList = transactionHistory.getTransactions();
                        // The groups are sorted before they are filtered. Groups whose transaction
                        // list is null or empty are dropped, so groups holding 3, 0 and null
                        // entries leave one group.
                        Collections.sort(detailedList, new TransactionComparator());
                        List<TransactionGroup> filteredList = new ArrayList<TransactionGroup>();
                        for (int i = 0; i < detailedList.size(); i++) {
                            if (detailedList.get(i).getTransactionsList() != null && detailedList.get(i).getTransactionsList().size() > 0) {
                                filteredList.add(detailedList.get(i));
                            }
                        }
                        transactionHistory.setTransactionHistoryDetails(filteredList);
                        // After the list is replaced, the first group is the earliest in
                        // TransactionComparator order that holds transactions.
                        if (transactionHistory != null && transactionHistory.getTransactions().size() > 0) {
                            List<TransactionGroup> historyList = transactionHistory.getTransactions();
                            if (historyList != null && !historyList.isEmpty()) {
                                TransactionGroup current = historyList.get(0);
                                if (current != null) {
                                    String currentDateTime = current.getDatetime();
                                    // In this pattern, + and 0000 are literal text and not a zone
                                    // field. The offset is matched but ignored, and the time is
                                    // read in the formatter's default time zone. A mismatch makes
                                    // parse throw ParseException, which the catch below absorbs.
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss +0000", LocaleProvider.valueOf().create());
                                    Date strptime = dateFormatter.parse(currentDateTime);
                                    // Reformats the date as a two-digit month, a two-digit day and
                                    // a four-digit year separated by slashes.
                                    SimpleDateFormat dateFormatterTo = new SimpleDateFormat("MM/dd/yyyy", LocaleProvider.valueOf().create());
                                    String formatTo = dateFormatterTo.format(strptime);
                                    TransactionHistoryActivity activity = TransactionHistoryActivity.this;
                                    CharSequence formattedDate;
                                    try {
                                        // The reformatted text and the pattern string "mm/dd/yyyy"
                                        // go to a cached static helper, whose CharSequence result
                                        // becomes the date text.
                                        Object[] args = {activity, formatTo, "mm/dd/yyyy"};
                                        Object method = ReflectionCache.methodCache.get(1250251298);
                                        if (method == null) {
                                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2083;
                                            char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ((Class) ReflectionCache.values(classId, classKey,
                                                    15 - (packedPosition < 0L ? -1
                                                    : packedPosition == 0L ? 0 : 1)))
                                                    .getMethod("values", Context.class, String.class,
                                                    String.class);
                                            ReflectionCache.methodCache.put(1250251298, method);
                                        }
                                        formattedDate = (CharSequence) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    getDateView(TransactionHistoryActivity.this).setText(formattedDate);
                                    getDateView(TransactionHistoryActivity.this).setVisibility(View.VISIBLE);
                                    // The points view shows the Key_ProcessContentPages string
                                    // only when a dated group exists.
                                    getPointsBalanceView(TransactionHistoryActivity.this).setText(getResources().getString(AppResources.Strings.Key_ProcessContentPages));
                                    getPointsBalanceView(TransactionHistoryActivity.this).setVisibility(View.VISIBLE);
                                    loading = false;
                                }
                            }
                        } else {
                            // With no groups left, the date view shows a message and the points
                            // view is hidden but still takes space.
                            getDateView(TransactionHistoryActivity.this).setText(getResources().getString(AppResources.Strings.Key_AllowOnlyPhoneNumber));
                            getDateView(TransactionHistoryActivity.this).setVisibility(View.VISIBLE);
                            getPointsBalanceView(TransactionHistoryActivity.this).setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        // Parse and display errors leave the views as they are.
                    }
                }
                // Reached on every path except the IOException and ErrorResponse returns.
                loading = false;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Shows a progress indicator under the same gate as HistoryTask, plus a wait between attempts.
     * Its background work is delegated to values, and onCancelled clears the activity's task
     * reference.
     */
    class ProgressTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected Object doInBackground(Object[] params) {
            return values((Void[]) params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                TransactionHistoryActivity activity = TransactionHistoryActivity.this;
                Throwable error;
                failed: {
                    boolean ready;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionCache.methodCache.get(1201567428);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the third
                            // argument is 15. Color.blue(0) gives a key of 0.
                            method = ((Class) ReflectionCache.values(2083 - TextUtils.indexOf("", ""), (char) Color.blue(0),
                                    Color.rgb(0, 0, 0) + 16777231))
                                    .getMethod("MediaSessionCompatQueueItem", Context.class);
                            ReflectionCache.methodCache.put(1201567428, method);
                        }
                        ready = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    if (!ready) {
                        TransactionHistoryActivity current = TransactionHistoryActivity.this;
                        String message = current.getResources().getString(AppResources.Strings.VolleyLog);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = current;
                            Object method = ReflectionCache.methodCache.get(1820556453);
                            if (method == null) {
                                int classId = Drawable.resolveOpacity(0, 0) + 2083;
                                char classKey = (char) View.combineMeasuredStates(0, 0);
                                // getMaxVolume returns a positive value, so the sign term is 1 and
                                // the argument is 15.
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.values(classId, classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                        .getMethod("bCm_", Activity.class, String.class, boolean.class);
                                ReflectionCache.methodCache.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        cancel(true);
                        return;
                    }
                    // scheduleTimeout
                    if (lastAttempt != null && Calendar.getInstance(LocaleProvider.valueOf().create())
                            .getTimeInMillis() - lastAttempt.getTimeInMillis() < getAttemptInterval()) {
                        cancel(true);
                        return;
                    }
                    TransactionHistoryActivity current = TransactionHistoryActivity.this;
                    int messageId = AppResources.Strings.progressMessage;
                    int messageId1 = AppResources.Strings.progressMessage;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[4];
                        args[3] = this;
                        args[2] = messageId1;
                        args[1] = messageId;
                        args[0] = current;
                        Object method = ReflectionCache.methodCache.get(1747108287);
                        if (method == null) {
                            method = ((Class) ReflectionCache.values((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2083,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                    .getMethod("bCl_", Context.class, int.class, int.class,
                                    AsyncTask.class);
                            ReflectionCache.methodCache.put(1747108287, method);
                        }
                        dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    // The dialog is stored even when it is not shown, so onCancelled can still
                    // dismiss it.
                    setProgressDialog(current, dialog);
                    // Shown only while the activity is not destroyed and canShowProgress returns
                    // true. The dialog is made non-cancelable before show, the reverse of
                    // HistoryTask's order.
                    if (!isDestroyed() && canShowProgress(TransactionHistoryActivity.this)) {
                        if ((dialogMode) && (dialogFlag)) {
                            if (TransactionHistoryActivity.this.getWindow().getDecorView().isShown()) {
                                dialogWindow.show();
                            }
                        } else {
                            getProgressDialog(TransactionHistoryActivity.this).setCancelable(false);
                            getProgressDialog(TransactionHistoryActivity.this).show();
                        }
                    }
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private ProgressTask() {
        }

        @Override
        protected void onCancelled() {
            // Unlike HistoryTask.onCancelled, dismisses dialogWindow without checking the decor
            // view, and leaves loading and the refresh layout as they are.
            super.onCancelled();
            if ((dialogMode) && (dialogFlag)) {
                dialogWindow.dismiss();
            } else {
                if (getProgressDialog(TransactionHistoryActivity.this) != null) {
                    getProgressDialog(TransactionHistoryActivity.this).dismiss();
                    setProgressDialog(TransactionHistoryActivity.this, null);
                }

            }
            setTask(TransactionHistoryActivity.this, null);
        }

    }

}
