/*
 * Looks up sites near a location and runs countdown timers for the activity. NearbySitesTask does
 * the lookup off the UI thread through a LocationService instance read from a static field, then
 * on the UI thread stores the list, shows one site, updates the selected site, may fetch a short
 * card number, and starts a ViewUpdateTask. SiteTimer reports every tick and its finish to a
 * reflectively resolved static method and posts TimerUpdate messages with what == 1 to its
 * handler. Timers share the static pendingTimers map and the timerActive and timerExpired flags,
 * and resolved methods are cached in Reflector.cache under fixed integer keys.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NearbySiteActivity extends BaseActivity {

    /**
     * Static, so entries outlive a single activity instance; entries are keyed by
     * getTimerKey(activity), and onFinish removes the entry for this activity's key.
     */
    public static HashMap<String, TimerEntry> pendingTimers;

    /**
     * Written on every tick as the negation of isTimerRunning for this activity, and cleared in
     * onFinish.
     */
    public static boolean timerActive = false;

    private static final byte[] STRING_DATA;

    Location location;
    View anchorView;
    String shortCardNumber = null;
    /**
     * Passed as the radius argument to nearbyLocations; it starts at zero because the long literal
     * widens to 0.0.
     */
    double searchRadius = 0L;

    /**
     * Static and shared by all instances; onFinish resets it to false.
     */
    public static boolean timerExpired = false;
    /**
     * countdownText holds the remaining count as text, and countdownLabel holds the unit string
     * (minutes or seconds) that goes with it.
     */
    String countdownText, countdownLabel;

    boolean loading = false;

    LinearLayout contentLayout;

    Calendar calendar;

    /**
     * A null or 0 value shows the first site directly; any other value shows the site at that
     * index, and an index past the end shows nothing.
     */
    Integer selectedIndex;

    /**
     * Final, and captured by each TimerEntry when it is constructed.
     */
    final Handler uiHandler;

    /**
     * CountDownTimer that carries a name, an activity and a handler; while the handler is null no
     * messages are posted, but the reflective reporting still runs.
     */
    public class SiteTimer extends CountDownTimer {
        private        String timerName;
        private Activity activity;
        private Handler handler;

        private boolean running;

        /**
         * Private, so only code inside the enclosing activity creates timers; millis is the total
         * duration and countDownInterval is the tick period passed to CountDownTimer.
         */
        private SiteTimer(long millis, int countDownInterval, String timerName, Activity activity) {
            super(millis, countDownInterval);
            this.timerName = timerName;
            this.activity=activity;
        }

        /**
         * Redirects later tick and finish messages to the given handler, so a new screen can take
         * over a running timer.
         */
        private void update(Handler handler){
            this.handler=handler;
        }

        /**
         * Tick messages are only posted when an activity is set, because runOnUiThread is called
         * on it.
         */
        private void setActivity(Activity activity){
            this.activity=activity;
        }


        @Override
        public void onTick(long millisUntilFinished) {
            try {
                NearbySiteActivity owner = NearbySiteActivity.this;
                // the reporting method is resolved once by reflection and cached
                try {
                    // The argument order (owner at 0, milliseconds at 1) matches the (Context,
                    // long) signature looked up below.
                    Object[] args = new Object[2];
                    args[1] = millisUntilFinished;
                    args[0] = owner;
                    // onFinish uses the same cache key, so whichever runs first resolves the
                    // method and the other reuses it.
                    Object method = Reflector.cache.get(-1146322860);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(2082 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16), 15 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("invokeSuspend", android.content.Context.class, long.class);
                        Reflector.cache.put(-1146322860, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the exception the invoked method actually threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                timerActive = !isTimerRunning(NearbySiteActivity.this);

                String finish_label;
                running = true;

                finish_label = getApplicationContext().getString(R.string.timer_finish);


                // Worked example: 150000 ms gives 2 from the truncating toMinutes and becomes 3
                // after the increment below, while 45000 ms gives 0, so the seconds branch reports
                // 45 with the seconds unit and no increment.
                long minRemaining = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                finish_label = getString(R.string.timer_remaining);
                String time_string = getString(R.string.minutes);
                countdownLabel = getString(R.string.minutes);

                // Under one minute the count switches to whole seconds so the display does not
                // show zero minutes.
                if(minRemaining < 1) {

                    minRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                    finish_label = getString(R.string.timer_remaining);
                    time_string = getString(R.string.seconds);
                    countdownLabel = getString(R.string.seconds);

                } else {
                    minRemaining++;
                }

                countdownText = String.format("", minRemaining).trim();
                if (activity != null) {

                    final long finalminRemaining = Long.parseLong(countdownText);
                    final String finalTextTime = time_string;
                    // The message is built inside the posted runnable, so the handler receives it
                    // after the activity's UI thread picks up the runnable.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (handler != null) {
                                Message msg = handler.obtainMessage();
                                msg.what = 1;
                                // The payload carries the timer name, the unit string, the
                                // remaining count and this timer, so a receiver can tell which
                                // timer sent it.
                                msg.obj = new TimerUpdate(timerName, finalTextTime, finalminRemaining, SiteTimer.this);
                                msg.arg1 = 0;
                                handler.sendMessage(msg);
                            }

                        }
                    });

                }
            } catch (Throwable thrown) {
                // sneakyThrow lets checked Throwables from the reflective call leave onTick, which
                // declares no checked exceptions.
                throw sneakyThrow(thrown);
            }

        }

        @Override
        public void onFinish() {
            try {

                // State is cleared before the final report, so anything reading running or
                // timerActive during that call sees the timer as stopped.
                running = false;


                timerActive = false;
                timerExpired=false;
                NearbySiteActivity owner = NearbySiteActivity.this;
                try {
                    Object[] args = new Object[2];
                    // The finish reports 0 remaining through the same method the ticks use.
                    args[1] = 0L;
                    args[0] = owner;
                    Object method = Reflector.cache.get(-1146322860);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(2083 - KeyEvent.normalizeMetaState(0),
                                (char) View.combineMeasuredStates(0, 0),
                                15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("invokeSuspend", android.content.Context.class, long.class);
                        Reflector.cache.put(-1146322860, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Removing this activity's entry means a later lookup by the same key finds no
                // pending timer.
                pendingTimers.remove(NearbySiteActivity.this.getTimerKey(NearbySiteActivity.this));

                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    // The final message carries the expired text instead of a unit and a count of
                    // 0, so a receiver can show the end state with the same what code.
                    msg.obj = new TimerUpdate(timerName, getResources().getString(R.string.timer_expired), 0l, SiteTimer.this);
                    msg.arg1 = 0;
                    handler.sendMessage(msg);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The unchecked cast to T is erased, so the Throwable is rethrown unchanged without a
         * throws clause; the method never returns, and its return type lets callers write throw
         * sneakyThrow(...).
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }


    }

    /**
     * Pairs a timer with its activity and snapshots the enclosing activity's uiHandler at
     * construction, so a stored entry keeps the handler that was current then.
     */
    public class TimerEntry {

        private TimerEntry(SiteTimer timerContainer, Activity activity) {
            this.timer = timerContainer;
            this.activity = activity;
            this.handler = uiHandler;
        }

        private SiteTimer timer;
        private Activity activity;
        Handler handler;
    }

    /**
     * Message payload: label is the timer name, text is the unit or expired string, seconds is the
     * remaining count in that unit, and owner is the sending timer.
     */
    class TimerUpdate{
        String label,text;

        SiteTimer owner;
        long seconds;
        private TimerUpdate(String label, String text, long seconds, SiteTimer owner) {
            this.label = label;
            this.text = text;
            this.seconds = seconds;
            this.owner=owner;
        }
    }


    /**
     * The result type is Object so that one return value can be either the site list or the
     * Exception caught during the lookup.
     */
    class NearbySitesTask extends AsyncTask<Location,Void,Object> {

        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeFlag;
        private static int flowCounter;
        private static int flowState;
        private static long decodeKey;

        /**
         * Written by fetchNearbyLocations on the background thread and read by onPostExecute
         * instead of its result argument.
         */
        List<Site> sites = null;

        static {
            NAME_SEED = 228;
            decodeCounter = 0;
            decodeFlag = 1;
            flowCounter = 0;
            flowState = 1;
            decodeKey = -360913606321132906L;
        }

        // Decodes the given characters into out[0].
        private static void decodeString(char[] input, int offset, Object[] out) throws Throwable {
            // The first four prepared characters act only as key material, and only characters
            // from index 4 onward end up in the result.
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(decodeKey ^ 0x991ed151d4324387L, input, offset);
            state.position = 4;
            while (state.position < chars.length) {
                int step = decodeCounter + 89;
                decodeFlag = step % 128;
                int branch = step % 2;
                // offset is the position within the output, so position 4 maps to offset 0.
                state.offset = state.position - 4;
                int index = state.position;
                // Each character is combined with one of the first four, picked by position % 4;
                // for example, position 6 is combined with chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long shift = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = shift;
                    args[0] = mixed;
                    Object method = Reflector.cache.get(692804793);
                    if (method == null) {
                        int classId = 1337 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class clazz = (Class) Reflector.loadClass(classId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 13);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // The method name is built at runtime by decodeName rather than written as
                        // a literal, and the resolved method is then cached under its key.
                        decodeName(first, second, (byte) second, name);
                        method = clazz.getMethod((String) name[0], long.class, long.class, long.class);
                        Reflector.cache.put(692804793, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each result overwrites its own slot in place, so later iterations read the
                // already converted earlier slots.
                chars[index] = decoded;
                try {
                    // Nothing else in the loop changes state.position, so the loop only advances
                    // when this invoked method updates the state passed to it.
                    Object[] args = {state, state};
                    Object method = Reflector.cache.get(1712411853);
                    if (method == null) {
                        int classId = android.os.Process.getGidForName("") + 397;
                        char marker = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class clazz = (Class) Reflector.loadClass(classId, marker,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        Reflector.cache.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four key characters at the front.
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeCounter + 89;
            decodeFlag = step % 128;
            int branch = step % 2;
            out[0] = result;
        }

        /**
         * Stores the location in the enclosing activity's field rather than in the task, so the
         * activity and the task share it.
         */
        public NearbySitesTask(Location location, View anchor) {

            NearbySiteActivity.this.location = location;
            anchorView = anchor;
        }

        @Override
        protected void onPreExecute() {
            int step = flowCounter + 55;
            flowState = step % 128;
            int branch = step % 2;
            super.onPreExecute();
            if (branch == 0) {
                throw null;
            }
            int next = flowState + 117;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int crash = 66 / 0;
            }
        }

        @Override
        protected Object doInBackground(Location... params) {
            int step = flowCounter + 69;
            flowState = step % 128;
            int branch = step % 2;
            if (branch == 0) {
                fetchNearbyLocations(params);
                ((Object) null).hashCode();
                throw null;
            }
            return fetchNearbyLocations(params);
        }

        /**
         * Returns the site list on success or the caught Exception, so lookup failures reach
         * onPostExecute as a value instead of propagating out of the background thread.
         */
        protected Object fetchNearbyLocations(Location... params) {
            int step = flowCounter + 33;
            flowState = step % 128;

            try {

                LocationService migration;

                // the service instance is read reflectively from a static field
                migration = (LocationService) ((Class) Reflector.loadClass(Color.green(0) + 2083,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        15 - TextUtils.getTrimmedLength(""))).getField("setHideOnContentScrollEnabled").get(null);

                // A null location or a null service throws NullPointerException here, which the
                // catch below returns as the result.
                sites = migration.nearbyLocations(NearbySiteActivity.this, location.getLatitude(), location.getLongitude(), searchRadius, null, NearbySiteActivity.this.getQuery(NearbySiteActivity.this));

            } catch (Exception e) {

                // onPostExecute drops exception results without any UI change.
                return e;
            }

            int next = flowCounter + 1;
            flowState = next % 128;
            return sites;
        }


        @Override
        protected void onPostExecute(Object result) {
            try {
                int step = flowCounter + 11;
                flowState = step % 128;
                int branch = step % 2;
                super.onPostExecute(result);

                if (result instanceof Exception) {
                    return;

                }

                // On success this is the same list that fetchNearbyLocations returned.
                final List<Site> nearbyLocations = sites;

                if (nearbyLocations == null)
                    return;

                int check = flowCounter + 59;
                flowState = check % 128;
                if (check % 2 == 0) {
                    nearbyLocations.size();
                    ((Object) null).hashCode();
                    throw null;
                }

                int sitesCount = nearbyLocations.size();
                // An empty list leaves the screen untouched and starts no ViewUpdateTask.
                if (sitesCount == 0) {
                    return;
                }

                // Must run before showSite, because getSites reads back the list stored here.
                setSites(NearbySiteActivity.this, nearbyLocations);

                if ((Boolean) NearbySiteActivity.checkFlag(new Object[]{NearbySiteActivity.this}, -2092639418, 2092639421, (int) System.currentTimeMillis()) && !isLoading(NearbySiteActivity.this)) {
                    getTitleView(NearbySiteActivity.this).getText().toString().contains(getResources().getString(R.string.title_placeholder));
                }


                // onPostExecute runs on the UI thread, so runOnUiThread executes the runnable
                // immediately and showSite finishes before updateSite; for example, selectedIndex
                // 3 with two sites throws IndexOutOfBoundsException, which is swallowed, so
                // nothing new is shown.
                if (selectedIndex == null || selectedIndex == 0)
                    showSite(NearbySiteActivity.this, (Site) getSites(NearbySiteActivity.this).get(0));
                else
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                showSite(NearbySiteActivity.this, (Site) getSites(NearbySiteActivity.this).get(selectedIndex));
                            } catch (IndexOutOfBoundsException ignored) {

                            }
                        }
                    });


                // Called even when getSelectedSite returns null.
                updateSite(NearbySiteActivity.this, getSelectedSite(NearbySiteActivity.this));

                // The short card lookup below only happens when a site is selected.
                if (getSelectedSite(NearbySiteActivity.this) != null) {
                    int pick = flowCounter + 81;
                    flowState = pick % 128;
                    boolean registered;
                    // Both branches follow the same steps: build a string, call a static
                    // create(Context, String, String) with the activity, that string and the
                    // selected site's code, then set registered when a static field on a loaded
                    // class holds a non-null value.
                    if (pick % 2 == 0) {
                        NearbySiteActivity activity = NearbySiteActivity.this;
                        String code = getSelectedSite(activity).getCode();
                        char[] encoded = {};
                        int offset = 1 >> KeyEvent.getDeadChar(1, 1);
                        Object[] out = new Object[1];
                        decodeString(encoded, offset, out);
                        String decoded = ((String) out[0]).intern();
                        try {
                            // The argument order matches the (Context, String, String) signature
                            // resolved below.
                            Object[] args = {activity, decoded, code};
                            Object method = Reflector.cache.get(430135304);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass(2083 - Color.green(0),
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                        .getMethod("create", android.content.Context.class,
                                        String.class, String.class);
                                Reflector.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A null field value leaves registered false, which skips the short card
                        // lookup.
                        registered = ((Class) Reflector.loadClass(2083
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 16))
                                .getField("setHideOnContentScrollEnabled").get(null) != null;
                    } else {
                        NearbySiteActivity activity = NearbySiteActivity.this;
                        String code = getSelectedSite(activity).getCode();
                        char[] encoded = {};
                        int offset = KeyEvent.getDeadChar(0, 0) + 1;
                        Object[] out = new Object[1];
                        decodeString(encoded, offset, out);
                        String decoded = ((String) out[0]).intern();
                        try {
                            Object[] args = {activity, decoded, code};
                            Object method = Reflector.cache.get(430135304);
                            if (method == null) {
                                int classId = 2083 - Color.blue(0);
                                char marker = (char) Color.red(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) Reflector.loadClass(classId, marker,
                                        (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 16))
                                        .getMethod("create", android.content.Context.class,
                                        String.class, String.class);
                                Reflector.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int classId = 2083 - TextUtils.indexOf("", "", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        registered = ((Class) Reflector.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null) != null;
                    }

                    // The service is read again from the same static field name used in
                    // fetchNearbyLocations.
                    if (registered) {

                        LocationService migration;
                        Site site;

                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2083;
                        char marker = (char) Color.red(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        migration = (LocationService) ((Class) Reflector.loadClass(classId, marker,
                                15 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getField("setHideOnContentScrollEnabled").get(null);

                        site = getSelectedSite(NearbySiteActivity.this);
                        // The selected site's code is the lookup key, and the answer is kept in
                        // shortCardNumber for later use by the activity.
                        shortCardNumber = migration.getShortCardNumberForLocation(NearbySiteActivity.this, site.getCode());

                    }
                }


                // Runs after each non-empty, non-error result, once the site selection is
                // complete.
                new NearbySiteActivity.ViewUpdateTask(anchorView, true).execute();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

        }

        /**
         * Builds a string of length * 4 + 1 characters, for example 9 for length 2: the first byte
         * is base + 107, and each following byte subtracts the next NAME_DATA entry, reading from
         * index 3 - index * 2 onward.
         */
        private static void decodeName(byte base, int index, short length, Object[] out) {
            int position = 3 - index * 2;
            byte[] data = NAME_DATA;
            int value = base + 107;
            int end = length * 4;
            byte[] bytes = new byte[end + 1];
            int current;
            if (data == null) {
                value += -position;
                current = 0;
            } else {
                current = 0;
            }
            while (true) {
                bytes[current] = (byte) value;
                if (current == end) {
                    // The String(byte[], int) constructor with hibyte 0 turns each byte straight
                    // into a character with a zero high byte, applying no charset.
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                current++;
                value += -data[position];
            }
        }

        /**
         * Same rethrow helper as in SiteTimer: it lets checked Throwables leave onPostExecute and
         * decodeString without being declared.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }


    }
}
