/*
 * Updates a label when the date on a picker changes. It reads the day, month and year from a
 * picker returned by a static method found by reflection, writes each value into a calendar
 * returned by a static getter, formats the result with the pattern "MMMM dd, yyyy", and passes a
 * resource prefix plus that text to a static text setter along with the stored TextView. Each
 * reflected Method is cached in ReflectiveLookupCache.PlaybackStateCompat under an integer key, so
 * getMethod runs only when that key has no entry. Each reflective call has its own try, and any
 * failure jumps to one shared path that unwraps and rethrows it.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DetectionInfo$75 implements DatePicker.OnDateChangedListener {
    /**
     * Target of the final setter call; it receives the prefix and the formatted date.
     */
    final TextView textView;
    /**
     * Supplies the resources for the label prefix.
     */
    final Activity activity;

    public DetectionInfo$75(final TextView textView, final Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    /**
     * The only normal way out is the return after the last setter call; every other path throws.
     */
    @Override
    public void onDateChanged(final DatePicker datePicker, final int year, final int month, final int day) {
        try {
            Throwable error;
            // Each inner catch stores its throwable in error and breaks out of this labelled
            // block, so the unwrapping code after it handles every reflective failure the same
            // way.
            invocation: {
                // The date is read from the picker returned by the cached reflective lookup, not from the arguments.
                DatePicker dayPicker;
                try {
                    // On a cache miss, the no-argument method "bBD_" is looked up on the class
                    // that ReflectiveLookupCache.values returns for the three computed arguments.
                    // The Method is then stored under the same key, so later events skip the
                    // lookup.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(691426951);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) TextUtils.getTrimmedLength(""), 15 - TextUtils.getTrimmedLength("")))
                                .getMethod("bBD_", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(691426951, method);
                    }
                    // A null receiver means a static call. If it returns null, getDayOfMonth
                    // throws NullPointerException outside the inner try, so the exception goes
                    // straight to the outer catch without unwrapping.
                    dayPicker = (DatePicker) ((Method) method).invoke(null, null);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                final int dayOfMonth = dayPicker.getDayOfMonth();
                DatePicker monthPicker;
                try {
                    // This uses the same key as the day lookup, so once that lookup has filled the
                    // cache, the fallback branch below does not run.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(691426951);
                    if (method == null) {
                        int lookupKey = ImageFormat.getBitsPerPixel(0) + 2084;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectiveLookupCache.values(lookupKey,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 15 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("bBD_", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(691426951, method);
                    }
                    monthPicker = (DatePicker) ((Method) method).invoke(null, null);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                // DatePicker months are zero-based (January is 0), the same as Calendar.MONTH, so
                // the value is written later without adjustment.
                final int month2 = monthPicker.getMonth();
                DatePicker yearPicker;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(691426951);
                    if (method == null) {
                        int lookupKey = View.resolveSize(0, 0) + 2083;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectiveLookupCache.values(lookupKey,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                15 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("bBD_", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(691426951, method);
                    }
                    yearPicker = (DatePicker) ((Method) method).invoke(null, null);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                final int year2 = yearPicker.getYear();
                // The calendar is built with the value returned by
                // singleElement.valueOf().create(); the same value also sets the date format's
                // locale further down.
                final Calendar instance = Calendar.getInstance(singleElement.valueOf().create());
                Calendar dayCalendar;
                try {
                    // The calendar is passed to a static "create(Calendar)" method cached under
                    // its own key; its return value is ignored.
                    Object[] args = {instance};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-953208809);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectiveLookupCache.values((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 2083,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                15 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("create", Calendar.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-953208809, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The getter "IconCompatParcelizer" is cached under one key and called again
                    // before each field is set and before formatting, so every step works on
                    // whatever calendar that call returns.
                    Object getter = ReflectiveLookupCache.PlaybackStateCompat.get(1129995534);
                    if (getter == null) {
                        getter = ((Class) ReflectiveLookupCache.values(android.os.Process.getGidForName("") + 2084,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                .getMethod("IconCompatParcelizer", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1129995534, getter);
                    }
                    dayCalendar = (Calendar) ((Method) getter).invoke(null, null);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                // Worked example: day 5 with month index 2 gives "March 05" followed by the year
                // in an English locale.
                dayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar monthCalendar;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1129995534);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(2083 - KeyEvent.keyCodeFromString(""),
                                (char) (Color.rgb(0, 0, 0) + 16777216), 14 - android.os.Process.getGidForName("")))
                                .getMethod("IconCompatParcelizer", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1129995534, method);
                    }
                    monthCalendar = (Calendar) ((Method) method).invoke(null, null);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                monthCalendar.set(Calendar.MONTH, month2);
                Calendar yearCalendar;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1129995534);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectiveLookupCache.values((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2082,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("IconCompatParcelizer", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1129995534, method);
                    }
                    yearCalendar = (Calendar) ((Method) method).invoke(null, null);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                yearCalendar.set(Calendar.YEAR, year2);
                // "MMMM" gives the full month name and "dd" pads the day to two digits.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", singleElement.valueOf().create());
                Calendar formatCalendar;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1129995534);
                    if (method == null) {
                        int lookupKey = 2082 - (byte) KeyEvent.getModifierMetaStateMask();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectiveLookupCache.values(lookupKey,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                63 - AndroidCharacter.getMirror('0'))).getMethod("IconCompatParcelizer", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1129995534, method);
                    }
                    formatCalendar = (Calendar) ((Method) method).invoke(null, null);
                } catch (Throwable ex) {
                    error = ex;
                    break invocation;
                }
                final String format = dateFormat.format(formatCalendar.getTime());
                final TextView textView = this.textView;
                // The prefix and the date are joined with no separator, so any spacing has to come
                // from the resource string itself.
                final String label = this.activity.getResources()
                        .getString(ResourceIds.MediaMetadataCompat.onResume) + format;
                try {
                    // This is the same static "values(View, String)" method and cache key that the
                    // text watcher in this package uses to set its labels.
                    Object[] args = {textView, label};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                    if (method == null) {
                        int lookupKey = 2083 - KeyEvent.normalizeMetaState(0);
                        float minVolume = AudioTrack.getMinVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectiveLookupCache.values(lookupKey, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("values", View.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Returning here skips the unwrapping code, which only runs after a break.
                    return;
                } catch (Throwable ex) {
                    error = ex;
                }
            }
            // Unwrap reflection failures so the original exception propagates.
            Throwable cause = error.getCause();
            // For an exception thrown by the invoked method, getCause is that method's own
            // exception; failures with no cause, such as a missing method, are rethrown as they
            // are.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves the listener unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown as it is, with no
     * wrapping. The RuntimeException return type only lets callers write throw sneakyThrow(...);
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
