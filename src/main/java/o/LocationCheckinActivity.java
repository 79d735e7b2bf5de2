/*
 * Finds saved sites near the activity's stored location and reacts to the result on the UI thread.
 * NearbyLocationsTask queries a LocationApi in the background, stores the list, and in
 * onPostExecute selects a site: either selectedSiteIndex or the first entry. It then looks up a
 * short card number for the selected site's code. That value, and the values fetched for the
 * "loc_short_card_number" and "loc_printed_card_number" keys, decide whether a CheckinTask starts
 * or checkedIn is cleared. Methods reached by reflection are resolved once and cached in
 * ClassCache.methods under fixed integer keys. TimerHost pairs a CheckinTimer with an activity and
 * the activity's handler.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Activity whose fields act as shared state for its nested tasks: NearbyLocationsTask writes
 * location and targetView on construction and reads searchRadius, selectedSiteIndex,
 * printedCardNumber and shortCardNumber later in its callbacks, so those fields must be set before
 * the task runs.
 */
public class LocationCheckinActivity extends BaseActivity {
    public static boolean globalFlag;
    private static final byte[] encodedBytes;
    LinearLayout contentLayout;
    /**
     * Set by the NearbyLocationsTask constructor; findNearbyLocations reads its latitude and
     * longitude instead of the task's varargs, so a null here ends up as an exception result.
     */
    Location location;
    String printedCardNumber;
    /**
     * Null or 0 makes onPostExecute select entry 0 directly; any other value is looked up inside a
     * Runnable that swallows an out-of-range index, leaving no site selected.
     */
    Integer selectedSiteIndex;
    /**
     * Written by the NearbyLocationsTask constructor and later handed to the CheckinTask that
     * onPostExecute may start.
     */
    View targetView;
    /**
     * Stays null unless a short card lookup runs and returns a value; when it is still null in
     * onPostExecute, the "checkin" create call runs and checkedIn is cleared.
     */
    String shortCardNumber = null;
    /**
     * Set true in onPostExecute when a non-null value comes back for "loc_short_card_number", and
     * false on the path where shortCardNumber is null.
     */
    boolean checkedIn = false;
    /**
     * Reset to false in onPostExecute when access$2300 returns null while a stored short card
     * value exists.
     */
    Boolean timerRunning = false;
    /**
     * Passed unchanged as the radius argument of nearbyLocations; the default is 0.0 until another
     * part of the activity sets it.
     */
    double searchRadius = 0.0;
    boolean statusFlag;

    class CheckinTask extends AsyncTask<Void, Void, Object> {

        /**
         * The unchecked cast to T lets a checked Throwable leave a method that declares none.
         * Declaring a RuntimeException return type lets callers write "throw sneakyThrow(t)", so
         * the compiler treats that branch as ending there.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Background query of nearby sites followed by UI-thread selection and check-in handling; the
     * task passes its results back through outer-activity fields rather than through its return
     * value.
     */
    class NearbyLocationsTask extends AsyncTask<Location, Void, Object> {
        private static final byte[] encodedData = {};
        private static final int dataLength;
        private static int counterA;
        private static int counterB;
        private static int counterC;
        private static int counterD;
        private static long charKey;
        /**
         * Written on the background thread by findNearbyLocations and read in onPostExecute;
         * AsyncTask orders these so the write is visible there, and a null or empty list ends
         * onPostExecute early.
         */
        List<LocationSite> nearbySites = null;

        static {
            dataLength = 250;
            counterA = 0;
            counterB = 1;
            counterC = 0;
            counterD = 1;
            charKey = -1370786399342570534L;
        }

        // Builds a string from encodedData; the result is written to out[0].
        private static void decryptBytes(int count, byte offset, int base, Object[] out) {
            // The output has count*2+1 bytes and data is read count*2 times. For example, count 3
            // gives length 6, a 7-byte array, and reads from data[offset+5] through
            // data[offset+10], because index is incremented before each read.
            int length = count * 2;
            byte[] data = encodedData;
            int index = offset + 4;
            int value = 108 - base;
            byte[] result = new byte[length + 1];
            int position;
            if (data == null) {
                position = 0;
                value += -length;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                result[position] = (byte) value;
                // The check comes after the write, so positions 0 through length are all filled.
                // With count 0 the loop writes one byte and returns before it reads data at all,
                // which is why an empty encodedData is never indexed on that path.
                if (position == length) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte to a char in the
                    // range 0 to 255 instead of decoding it with a charset.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += -data[index];
            }
        }

        // Decodes an encoded char sequence through reflectively resolved helpers; the result is written to out[0].
        private static void decryptChars(char[] input, int offset, Object[] out) throws Throwable {
            StringTableCipherState status = new StringTableCipherState();
            // Chars 0 to 3 of the returned array serve as a four-char key block. Decoding starts
            // at index 4, and the final string leaves out those first four chars.
            char[] chars = StringTableCipherState.create(charKey ^ 0x991ed151d4324387L, input, offset);
            status.create = 4;
            while (status.create < chars.length) {
                int step = counterB + 75;
                counterA = step % 128;
                int parity = step % 2;
                status.values = status.create - 4;
                int position = status.create;
                // Each char is XORed with one of the key-block chars picked by position modulo 4.
                // At position 5, for example, it is mixed with chars[1] and shift becomes 1.
                long mixed = chars[status.create] ^ chars[status.create % 4];
                long shift = status.values;
                long key = charKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = shift;
                        args[0] = mixed;
                        // The Method is resolved once, through ClassCache.loadClass and getMethod,
                        // then cached under this key, so later characters skip the class load and
                        // the name lookup.
                        Object method = ClassCache.methods.get(692804793);
                        if (method == null) {
                            Class type = (Class) ClassCache.loadClass(1337 - Color.alpha(0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    13 - TextUtils.getOffsetAfter("", 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decryptBytes(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ClassCache.methods.put(692804793, method);
                        }
                        // The helper receives the mixed value, the offset from the start of the
                        // payload and the key, and its Character result replaces the char in
                        // place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        // The loop body never increments status.create itself, so the loop
                        // advances only if this helper, which gets the state object twice, updates
                        // that field.
                        Object[] args = {status, status};
                        Object method = ClassCache.methods.get(1712411853);
                        if (method == null) {
                            int classIndex = 396 - TextUtils.indexOf("", "", 0, 0);
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ClassCache.loadClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decryptBytes(first, second, (byte) -second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ClassCache.methods.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int next = counterB + 95;
                    counterA = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Method.invoke wraps the helper's own exception in an InvocationTargetException;
                // rethrowing the cause shows the original failure rather than the reflection
                // wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key-block chars so that only the decoded payload is returned.
            String s = new String(chars, 4, chars.length - 4);
            int tail = counterB + 7;
            counterA = tail % 128;
            int tailParity = tail % 2;
            out[0] = s;
        }

        /**
         * The arguments go into the outer activity's fields, not into the task, so any later
         * change to those fields before doInBackground runs changes which location is queried.
         */
        public NearbyLocationsTask(Location location, View targetView) {
            LocationCheckinActivity.this.location = location;
            LocationCheckinActivity.this.targetView = targetView;
        }

        @Override
        protected void onPreExecute() {
            int step = counterD + 91;
            counterC = step % 128;
            int parity = step % 2;
            super.onPreExecute();
            if (parity != 0) {
                int crash = 75 / 0;
            }
        }

        /**
         * Delegates to findNearbyLocations. The returned Object is null on success or the caught
         * Exception on failure, and onPostExecute uses that as its only failure signal.
         */
        @Override
        protected Object doInBackground(Location... locations) {
            int step = counterD + 27;
            counterC = step % 128;
            Object result = findNearbyLocations(locations);
            int next = counterC + 21;
            counterD = next % 128;
            return result;
        }

        /**
         * The sites found are stored in nearbySites instead of being returned; the return value
         * only reports whether the call failed.
         */
        protected Object findNearbyLocations(Location... locations) {
            int step = counterC + 59;
            counterD = step % 128;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The LocationApi instance is read from a static field of a class obtained through
                // ClassCache.loadClass, so a null field value makes the nearbyLocations call
                // throw.
                LocationApi api = (LocationApi) ((Class) ClassCache.loadClass(2084
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (MotionEvent.axisFromString("") + 1), TextUtils.indexOf("", "", 0) + 15))
                        .getField("setHideOnContentScrollEnabled").get(null);
                LocationCheckinActivity activity = LocationCheckinActivity.this;
                double latitude = activity.location.getLatitude();
                double longitude = LocationCheckinActivity.this.location.getLongitude();
                double searchRadius = LocationCheckinActivity.this.searchRadius;
                String s = LocationCheckinActivity.access$4400(LocationCheckinActivity.this);
                // The query uses the activity's current location and searchRadius, with a null
                // fifth argument and the string from access$4400 as the last one.
                nearbySites = api.nearbyLocations(activity, latitude, longitude,
                        searchRadius, null, s);
            } catch (Exception e) {
                return e;
            }
            int next = counterC + 83;
            counterD = next % 128;
            if (next % 2 == 0) {
                int crash = 90 / 0;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                int step = counterC + 119;
                counterD = step % 128;
                if (step % 2 == 0) {
                    super.onPostExecute(result);
                    boolean failed = result instanceof Exception;
                    int crash = 3 / 0;
                    if (failed) {
                        return;
                    }
                } else {
                    super.onPostExecute(result);
                    // An exception result ends handling here without any message, and no site
                    // selection or check-in takes place.
                    if (result instanceof Exception) {
                        return;
                    }
                }
                List<LocationSite> sites = nearbySites;
                // Everything after this point runs only for a non-empty result; a null or empty
                // list leaves the activity unchanged.
                if (sites != null && sites.size() != 0) {
                    // access$4000 gets the fresh list before any site is selected, so the
                    // selection below reads from access$3400 after that update.
                    LocationCheckinActivity.access$4000(LocationCheckinActivity.this, nearbySites);
                    if ((Boolean) LocationCheckinActivity.dispatch(new Object[]{LocationCheckinActivity.this},
                            -2092639418, 2092639421, (int) System.currentTimeMillis())
                            && !LocationCheckinActivity.access$4200(LocationCheckinActivity.this)) {
                        int next = counterC + 5;
                        counterD = next % 128;
                        if (next % 2 == 0) {
                            LocationCheckinActivity.access$3500(LocationCheckinActivity.this).getText().toString()
                                    .contains(LocationCheckinActivity.this.getResources()
                                    .getString(AppResources.MediaMetadataCompat.setTitleMarginEnd));
                            int crash = 59 / 0;
                        } else {
                            LocationCheckinActivity.access$3500(LocationCheckinActivity.this).getText().toString()
                                    .contains(LocationCheckinActivity.this.getResources()
                                    .getString(AppResources.MediaMetadataCompat.setTitleMarginEnd));
                        }
                    }
                    LocationCheckinActivity activity;
                    // Selection order: a null index or index 0 picks entry 0 at once. Any other
                    // index runs inside runOnUiThread, which executes immediately here because
                    // onPostExecute already runs on the UI thread.
                    if (LocationCheckinActivity.this.selectedSiteIndex != null) {
                        int next = counterD + 59;
                        counterC = next % 128;
                        if (next % 2 != 0) {
                            LocationCheckinActivity.this.selectedSiteIndex.intValue();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (LocationCheckinActivity.this.selectedSiteIndex.intValue() != 0) {
                            LocationCheckinActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        LocationCheckinActivity.access$4300(LocationCheckinActivity.this,
                                                (LocationSite) LocationCheckinActivity.access$3400(LocationCheckinActivity.this)
                                                .get(LocationCheckinActivity.this.selectedSiteIndex.intValue()));
                                    } catch (IndexOutOfBoundsException e) {
                                    }
                                }
                            });
                        } else {
                            activity = LocationCheckinActivity.this;
                            // The first entry is read without a size check, so this step relies on
                            // access$3400 holding at least one site after access$4000.
                            LocationCheckinActivity.access$4300(activity,
                                    (LocationSite) LocationCheckinActivity.access$3400(activity).get(0));
                        }
                    } else {
                        activity = LocationCheckinActivity.this;
                        LocationCheckinActivity.access$4300(activity,
                                (LocationSite) LocationCheckinActivity.access$3400(activity).get(0));
                    }
                    Throwable error;
                    failure: {
                        shortCardDone: {
                            // The short card lookup runs only when access$3100 returns an object;
                            // its code is passed first to a reflective create call and then to
                            // getShortCardNumberForLocation.
                            if (LocationCheckinActivity.access$3100(LocationCheckinActivity.this) != null) {
                                int next = counterC + 51;
                                counterD = next % 128;
                                if (next % 2 == 0) {
                                    LocationCheckinActivity owner = LocationCheckinActivity.this;
                                    String code = LocationCheckinActivity.access$3100(owner).getCode();
                                    char[] encoded = {};
                                    int offset = 1 - (android.os.Process.getThreadPriority(1) - 92) % 107;
                                    Object[] decoded = new Object[1];
                                    decryptChars(encoded, offset, decoded);
                                    String key = ((String) decoded[0]).intern();
                                    try {
                                        Object[] args = {owner, key, code};
                                        Object method = ClassCache.methods.get(430135304);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            method = ((Class) ClassCache.loadClass(2084 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1),
                                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                    - 1),
                                                    (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            ClassCache.methods.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failure;
                                    }
                                    if (((Class) ClassCache.loadClass(2083
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            14 - TextUtils.lastIndexOf("", '0')))
                                            .getField("setHideOnContentScrollEnabled").get(null) == null) {
                                        // When the static LocationApi field is null, the lookup is
                                        // skipped and shortCardNumber keeps whatever value it had
                                        // before.
                                        break shortCardDone;
                                    }
                                } else {
                                    LocationCheckinActivity owner = LocationCheckinActivity.this;
                                    String code = LocationCheckinActivity.access$3100(owner).getCode();
                                    char[] encoded = {};
                                    int offset = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    Object[] decoded = new Object[1];
                                    decryptChars(encoded, offset, decoded);
                                    String key = ((String) decoded[0]).intern();
                                    try {
                                        Object[] args = {owner, key, code};
                                        Object method = ClassCache.methods.get(430135304);
                                        if (method == null) {
                                            method = ((Class) ClassCache.loadClass(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            ClassCache.methods.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failure;
                                    }
                                    if (((Class) ClassCache.loadClass(2083 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) TextUtils.getTrimmedLength(""),
                                            TextUtils.lastIndexOf("", '0', 0) + 16))
                                            .getField("setHideOnContentScrollEnabled").get(null) == null) {
                                        break shortCardDone;
                                    }
                                }
                                LocationCheckinActivity owner = LocationCheckinActivity.this;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classIndex = 2084
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                LocationApi api = (LocationApi) ((Class) ClassCache.loadClass(classIndex,
                                        classKey,
                                        15 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getField("setHideOnContentScrollEnabled").get(null);
                                LocationCheckinActivity current = LocationCheckinActivity.this;
                                // The result may be null, and the null check below then sends
                                // control to the "checkin" branch.
                                owner.shortCardNumber = api.getShortCardNumberForLocation(current,
                                        LocationCheckinActivity.access$3100(current).getCode());
                            }
                        }
                        // When access$4200 returns true, processing stops after site selection and
                        // the lookup, so neither checkedIn nor any timer is touched.
                        if (LocationCheckinActivity.access$4200(LocationCheckinActivity.this)) {
                            return;
                        }
                        // A non-null short card number means the stored value for
                        // "loc_short_card_number" is fetched; a null one leads to the "checkin"
                        // create call further down.
                        if (LocationCheckinActivity.this.shortCardNumber != null) {
                            android.content.Context context = LocationCheckinActivity.this.v.getContext();
                            Object storedShortCard;
                            try {
                                Object[] args = {context, "loc_short_card_number"};
                                Object method = ClassCache.methods.get(1517153021);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", "") + 2083;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ClassCache.loadClass(classIndex,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            15 - KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                            String.class);
                                    ClassCache.methods.put(1517153021, method);
                                }
                                storedShortCard = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            // A stored value marks the activity as checked in. A null stored value
                            // returns at once, leaving checkedIn as it was.
                            if (storedShortCard != null) {
                                int next = counterC + 59;
                                counterD = next % 128;
                                if (next % 2 == 0) {
                                    LocationCheckinActivity.access$2300(LocationCheckinActivity.this);
                                    throw null;
                                }
                                if (LocationCheckinActivity.access$2300(LocationCheckinActivity.this) == null) {
                                    LocationCheckinActivity.this.timerRunning = false;
                                }
                                LocationCheckinActivity.this.checkedIn = true;
                                String printedCardNumber = LocationCheckinActivity.this.printedCardNumber;
                                android.content.Context cardContext = LocationCheckinActivity.this.v.getContext();
                                Object storedPrintedCard;
                                try {
                                    Object[] args = {cardContext, "loc_printed_card_number"};
                                    Object method = ClassCache.methods.get(1517153021);
                                    if (method == null) {
                                        method = ((Class) ClassCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 2083,
                                                (char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 16))
                                                .getMethod("RemoteActionCompatParcelizer",
                                                android.content.Context.class, String.class);
                                        ClassCache.methods.put(1517153021, method);
                                    }
                                    storedPrintedCard = ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failure;
                                }
                                // printedCardNumber is the receiver of equals, so it must be
                                // non-null on this path or a NullPointerException is rethrown
                                // through sneakyThrow.
                                if (printedCardNumber.equals(storedPrintedCard)) {
                                    // Any running timer from access$2300 is cancelled, then
                                    // dispatched with null, before the new CheckinTask starts, so
                                    // only one timer stays active.
                                    if (LocationCheckinActivity.access$2300(LocationCheckinActivity.this) != null) {
                                        LocationCheckinActivity.access$2300(LocationCheckinActivity.this).cancel();
                                        LocationCheckinActivity.CheckinTimer timer = (LocationCheckinActivity.CheckinTimer) LocationCheckinActivity.dispatch(new Object[]{LocationCheckinActivity.this,
                                                null}, 1610565452, -1610565452, (int) System.currentTimeMillis());
                                    }
                                    LocationCheckinActivity owner = LocationCheckinActivity.this;
                                    owner.new CheckinTask(owner.targetView, false).execute(new Void[0]);
                                }
                                // When the stored printed card number differs, no task starts, but
                                // checkedIn stays true from the step above.
                                return;
                            }
                            return;
                        }
                        android.content.Context context = LocationCheckinActivity.this.v.getContext();
                        try {
                            // The third argument is null here, unlike the site-code path, and
                            // checkedIn is cleared only after this call succeeds.
                            Object[] args = {context, "checkin", null};
                            Object method = ClassCache.methods.get(430135304);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ClassCache.loadClass(2083
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        ExpandableListView.getPackedPositionChild(0L) + 16))
                                        .getMethod("create", android.content.Context.class, String.class, String.class);
                                ClassCache.methods.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        LocationCheckinActivity.this.checkedIn = false;
                        return;
                    }
                    // Any reflective failure from the labelled blocks lands here and is unwrapped
                    // to its cause when one exists.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable thrown) {
                // onPostExecute cannot declare checked exceptions, so sneakyThrow rethrows
                // reflection failures unchanged on the UI thread.
                throw sneakyThrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds a CheckinTimer together with an activity and the handler that belongs to the enclosing
     * activity.
     */
    public class TimerHost {
        private CheckinTimer timer;
        private Activity activity;
        Handler handler;

        private TimerHost(CheckinTimer timer, Activity activity) {
            this.timer = timer;
            this.activity = activity;
            // The handler reference is copied at construction, so if the outer activity reassigns
            // its handler later, this copy does not follow.
            this.handler = LocationCheckinActivity.this.handler;
        }
    }
}
