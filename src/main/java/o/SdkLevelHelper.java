/*
 * Maps several enum-like values to small integer levels by comparing each value's code against
 * constants in a fixed order, where the first match decides and a null value or no match yields 0.
 * It also decides eligibility from an options object, marks the last character of text with a
 * span, and finds the first element above a threshold in an indexed source. The methods share no
 * state and can be called in any order.
 */
package o;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

public final class SdkLevelHelper {
    /**
     * Returns 1 only when the code equals the second constant and not the first; the first
     * constant, no match and null all give 0.
     */
    public static final int levelOfCreate(zzcr.create value) {
        int i;
        int valueForZero = zzcr.create.values.invokeSuspend();
        if (value == null || !zzcr.create.values(value.valueOf(), valueForZero)) {
            int valueForOne = zzcr.create.values.invoke();
            i = (value == null || !zzcr.create.values(value.valueOf(), valueForOne)) ? 0 : 1;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Tests four constants in order and returns 0, 1, 2 or 3 for the first that equals the code;
     * if two constants were equal, the earlier one would win.
     */
    public static final int levelOfValues(zzcr.values value) {
        int i;
        int valueForZero = zzcr.values.invoke.valueOf();
        if (value == null || !zzcr.values.valueOf(value.create(), valueForZero)) {
            int valueForOne = zzcr.values.invoke.invoke();
            if (value == null || !zzcr.values.valueOf(value.create(), valueForOne)) {
                int valueForTwo = zzcr.values.invoke.create();
                if (value == null || !zzcr.values.valueOf(value.create(), valueForTwo)) {
                    int valueForThree = zzcr.values.invoke.invokeSuspend();
                    i = (value == null || !zzcr.values.valueOf(value.create(), valueForThree)) ? 0 : 3;
                } else {
                    i = 2;
                }
            } else {
                i = 1;
            }
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * True only when enabled is set, MediaBrowserCompatMediaItem() equals neither of the two
     * excluded values, and PlaybackStateCompat() is non-null with a code equal to neither excluded
     * constant; failing any check returns false.
     */
    public static final boolean isEligible(setShadowYOffset options, boolean enabled) {
        boolean eligible = false;
        // The && chain short-circuits, so with enabled false no option getter is called.
        if (enabled && !zzdr.valueOf(options.MediaBrowserCompatMediaItem(), zzdu.invokeSuspend(0))
                && !zzdr.valueOf(options.MediaBrowserCompatMediaItem(), zzdr.values.create())
                && options.PlaybackStateCompat() != null) {
            getLogLevel level = options.PlaybackStateCompat();
            int excludedFirst = getLogLevel.valueOf.MediaBrowserCompatCustomActionResultReceiver();
            if (level == null || !getLogLevel.values(level.write(), excludedFirst)) {
                getLogLevel currentLevel = options.PlaybackStateCompat();
                int excludedSecond = getLogLevel.valueOf.create();
                if (currentLevel == null || !getLogLevel.values(currentLevel.write(), excludedSecond)) {
                    eligible = true;
                }
            }
        }
        return eligible;
    }

    /**
     * Empty text is returned as is, with no span; otherwise an existing Spannable is marked in
     * place and returned, and any other text is wrapped in a new SpannableString.
     */
    public static final CharSequence withLastCharSpan(CharSequence charSequence) {
        Spannable spannable;
        if (charSequence.length() == 0) {
            return charSequence;
        }
        if (charSequence instanceof Spannable) {
            spannable = (Spannable) charSequence;
        } else {
            spannable = (Spannable) new SpannableString(charSequence);
        }
        // Start and end are both length - 1; for "abc" both are 2, the index of the last
        // character.
        zzak.vK_(spannable, new isGooglePlayServicesUid(), spannable.length() - 1, spannable.length() - 1);
        return spannable;
    }

    public static final int levelOfContents(describeContents value) {
        int i;
        int matchValue = describeContents.invoke.invokeSuspend();
        if (value == null || !describeContents.valueOf(value.create(), matchValue)) {
            int otherValue = describeContents.invoke.valueOf();
            // the outcome of this comparison is unused; the level is 0 either way
            if (value != null) {
                describeContents.valueOf(value.create(), otherValue);
            }
            i = 0;
        } else {
            // The level depends on the platform: up to API 32 (S_V2) gives 1, newer releases give
            // 3.
            i = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 ? 1 : 3;
        }
        return i;
    }

    /**
     * Linear scan for the first element strictly greater than threshold; with values [1, 5, 9] and
     * threshold 5 it returns 2, and with threshold 9 none is greater so it returns the count, 3.
     */
    public static final int indexOfFirstGreater(enableUsingApkIndependentContext source, int threshold) {
        int count = source.MediaBrowserCompatCustomActionResultReceiver();
        for (int index = 0; index < count; index++) {
            if (source.invoke(index) > threshold) {
                return index;
            }
        }
        // The count doubles as a not-found marker, one past the last valid index; an empty source
        // returns 0.
        return source.MediaBrowserCompatCustomActionResultReceiver();
    }

    /**
     * Checks in its own order: the third, fourth and second constants map to 3, 4 and 2, the zero
     * constant to 0, then one more constant to 1; anything else, including null, gives 0.
     */
    public static final int levelOfLogLevel(getLogLevel level) {
        int valueForThree = getLogLevel.valueOf.invoke();
        if (level != null && getLogLevel.values(level.write(), valueForThree)) {
            return 3;
        }
        int valueForFour = getLogLevel.valueOf.invokeSuspend();
        if (level != null && getLogLevel.values(level.write(), valueForFour)) {
            return 4;
        }
        int valueForTwo = getLogLevel.valueOf.values();
        if (level != null && getLogLevel.values(level.write(), valueForTwo)) {
            return 2;
        }
        int valueForZero = getLogLevel.valueOf.MediaBrowserCompatCustomActionResultReceiver();
        // Matching the zero constant returns 0 before the last comparison, so such a code never
        // reaches level 1.
        if (level == null || !getLogLevel.values(level.write(), valueForZero)) {
            return (level == null || !getLogLevel.values(level.write(), getLogLevel.valueOf.valueOf())) ? 0 : 1;
        }
        return 0;
    }

    /**
     * Returns 0, 1 or 2 for the first of three constants equal to the code; null or no match gives
     * 0.
     */
    public static final int levelOfValueOf(zzcr.valueOf value) {
        int valueForZero = zzcr.valueOf.create.values();
        if (value == null || !zzcr.valueOf.create(value.values(), valueForZero)) {
            int valueForOne = zzcr.valueOf.create.invoke();
            if (value == null || !zzcr.valueOf.create(value.values(), valueForOne)) {
                int valueForTwo = zzcr.valueOf.create.create();
                return (value == null || !zzcr.valueOf.create(value.values(), valueForTwo)) ? 0 : 2;
            }
            return 1;
        }
        return 0;
    }
}
