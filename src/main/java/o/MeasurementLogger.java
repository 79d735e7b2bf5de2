/*
 * A leveled logger that writes to the Android log under a lazily resolved tag. For level 5 and
 * above it also queues the message on a scheduler as a getNote. Nine isAlcoholContent channels are
 * built with this logger, a level and two flags, and each is exposed through a getter. Messages
 * join a prefix and up to three arguments, and optional redaction hides numbers, exception
 * messages and plain objects. createFullyDrawnExecutor formats a stored pair.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

public final class MeasurementLogger extends isActive {
    private final isAlcoholContent MediaBrowserCompatCustomActionResultReceiver;
    private final isAlcoholContent MediaBrowserCompatItemReceiver;
    private final isAlcoholContent MediaBrowserCompatSearchResultReceiver;
    private final isAlcoholContent RemoteActionCompatParcelizer;
    private final isAlcoholContent IconCompatParcelizer;
    /**
     * Cached log tag. It stays null until addOnContextAvailableListener first resolves it and is
     * reused after that.
     */
    private String valueOf;
    private final isAlcoholContent write;
    char invokeSuspend = 0;
    long invoke = -1;
    /**
     * Two channels are set up inline: level 6 with both flags false, and level 6 with the first
     * flag set.
     */
    private final isAlcoholContent create = new isAlcoholContent(this, 6, false, false);
    private final isAlcoholContent read;
    private final isAlcoholContent values = new isAlcoholContent(this, 6, true, false);

    MeasurementLogger(getAccountItems accountItems) {
        super(accountItems);
        // These seven channels are built after super(accountItems) has run. Getter and field names
        // do not match, for example read() returns MediaBrowserCompatCustomActionResultReceiver,
        // so check the getter body before swapping one channel for another.
        this.MediaBrowserCompatCustomActionResultReceiver = new isAlcoholContent(this, 6, false, true);
        this.write = new isAlcoholContent(this, 5, false, false);
        this.IconCompatParcelizer = new isAlcoholContent(this, 5, true, false);
        this.RemoteActionCompatParcelizer = new isAlcoholContent(this, 5, false, true);
        this.read = new isAlcoholContent(this, 4, false, false);
        this.MediaBrowserCompatItemReceiver = new isAlcoholContent(this, 3, false, false);
        this.MediaBrowserCompatSearchResultReceiver = new isAlcoholContent(this, 2, false, false);
    }

    public final isAlcoholContent MediaBrowserCompatCustomActionResultReceiver() {
        return this.create;
    }

    public final isAlcoholContent IconCompatParcelizer() {
        return this.values;
    }

    public final isAlcoholContent read() {
        return this.MediaBrowserCompatCustomActionResultReceiver;
    }

    public final isAlcoholContent RemoteActionCompatParcelizer() {
        return this.write;
    }

    public final isAlcoholContent write() {
        return this.IconCompatParcelizer;
    }

    public final isAlcoholContent PlaybackStateCompat() {
        return this.RemoteActionCompatParcelizer;
    }

    public final isAlcoholContent access001() {
        return this.read;
    }

    public final isAlcoholContent ParcelableVolumeInfo() {
        return this.MediaBrowserCompatItemReceiver;
    }

    public final isAlcoholContent PlaybackStateCompatCustomAction() {
        return this.MediaBrowserCompatSearchResultReceiver;
    }

    /**
     * Wraps a non-null string so that create() prints its invokeSuspend field as is, even when
     * redacting. A null stays null, becomes empty in create() and is then left out of the message.
     */
    protected static Object valueOf(String text) {
        if (text == null) {
            return null;
        }
        return new getItemDiscountType(text);
    }

    @Override // o.isActive
    protected final boolean values() {
        return false;
    }

    /**
     * The two paths are independent. Locally, an unredacted message is printed only if
     * Log.isLoggable allows the level for the tag. Remotely, only level 5 and above is sent, and
     * the raw arguments go into a getNote.
     */
    public final void invokeSuspend(int level, boolean skipLocal, boolean skipRemote, String message, Object first, Object second, Object third) {
        if (!skipLocal && invokeSuspend(level)) {
            values(level, invoke(false, message, first, second, third));
        }
        if (!skipRemote && level >= 5) {
            getDistance.create((Object) message);
            setItemDiscount scheduler = this.ParcelableVolumeInfo.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
            // A missing or uninitialized scheduler drops the remote copy and reports this at level
            // 6 in the local log instead.
            if (scheduler == null) {
                values(6, "Scheduler not set. Not logging error/warn");
            } else if (!scheduler.addOnConfigurationChangedListener()) {
                values(6, "Scheduler not initialized. Not logging error/warn");
            } else {
                // Clamps the level into 0..8, so 12 becomes 8. This branch requires level >= 5, so
                // only the upper clamp can take effect.
                if (level < 0) {
                    level = 0;
                }
                int clampedLevel = level >= 9 ? 8 : level;
                scheduler.values(new getNote(this, clampedLevel, message, first, second, third));
            }
        }
    }

    protected final boolean invokeSuspend(int level) {
        // Resolving the tag may fill the cached field as a side effect.
        return Log.isLoggable(addOnContextAvailableListener(), level);
    }

    protected final void values(int level, String message) {
        Log.println(level, addOnContextAvailableListener(), message);
    }

    /**
     * Resolves the tag once under this object's lock. It prefers the value from
     * ParcelableVolumeInfo and otherwise calls getConfig().checkDefaults() and uses a fixed
     * fallback. Later calls return the cached tag even if that source changes.
     */
    private final String addOnContextAvailableListener() {
        String tag;
        String result;
        synchronized (this) {
            if (this.valueOf == null) {
                if (this.ParcelableVolumeInfo.addOnContextAvailableListener() != null) {
                    tag = this.ParcelableVolumeInfo.addOnContextAvailableListener();
                } else {
                    getConfig().checkDefaults();
                    tag = "FA";
                }
                this.valueOf = tag;
            }
            result = this.valueOf;
        }
        return result;
    }

    /**
     * Builds "prefix: a, b, c" and skips empty parts along with their separators. For example,
     * prefix "Saved" with 5, null and true gives "Saved: 5, true", and a null prefix with only 5
     * gives "5".
     */
    static String invoke(boolean redact, String prefix, Object first, Object second, Object third) {
        String separator;
        String empty = "";
        if (prefix == null) {
            prefix = empty;
        }
        String firstText = create(redact, first);
        String secondText = create(redact, second);
        String thirdText = create(redact, third);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(prefix)) {
            sb.append(prefix);
            separator = ": ";
        } else {
            separator = empty;
        }
        if (!TextUtils.isEmpty(firstText)) {
            sb.append(separator);
            sb.append(firstText);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(secondText)) {
            sb.append(separator);
            sb.append(secondText);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(thirdText)) {
            sb.append(separator);
            sb.append(thirdText);
        }
        return sb.toString();
    }

    /**
     * Formats one argument. A null becomes an empty string. An Integer is widened to Long so both
     * take the number path, and a Boolean is never redacted.
     */
    private static String create(boolean redact, Object value) {
        String sign;
        String empty = "";
        if (value == null) {
            return empty;
        }
        if (value instanceof Integer) {
            value = (long) ((Integer) value).intValue();
        }
        if (value instanceof Long) {
            if (!redact) {
                return String.valueOf(value);
            }
            Long number = (Long) value;
            // Redaction leaves numbers with an absolute value under 100 unchanged.
            if (Math.abs(number.longValue()) < 100) {
                return String.valueOf(value);
            }
            if (String.valueOf(value).charAt(0) == '-') {
                sign = "-";
            } else {
                sign = empty;
            }
            // Redacted numbers are shown only as the range of their digit count.
            String digits = String.valueOf(Math.abs(number.longValue()));
            // For example, -4567 has four digits, so round = 1000 and round2 = 9999, and the
            // result is "-1000...-9999".
            long round = Math.round(Math.pow(10.0d, (double) (digits.length() - 1)));
            long round2 = Math.round(Math.pow(10.0d, (double) digits.length()) - 1.0d);
            return new StringBuilder(sign.length() + 43 + sign.length()).append(sign).append(round).append("...").append(sign).append(round2).toString();
        } else if (value instanceof Boolean) {
            return String.valueOf(value);
        } else {
            if (value instanceof Throwable) {
                Throwable throwable = (Throwable) value;
                // Redaction keeps only the exception's class name and drops its message.
                StringBuilder sb = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
                String ownPackage = invokeSuspend(getAccountItems.class.getCanonicalName());
                // Append the first stack frame that belongs to this package.
                for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                    // Native frames are skipped. A frame counts only if its class is in exactly
                    // the same package as getAccountItems, so subpackages do not match.
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        if (className != null && invokeSuspend(className).equals(ownPackage)) {
                            sb.append(": ");
                            sb.append(stackTraceElement);
                            return sb.toString();
                        }
                    }
                }
                // With no matching frame, only the class name or toString text is returned.
                return sb.toString();
            } else if (value instanceof getItemDiscountType) {
                return ((getItemDiscountType) value).invokeSuspend;
            } else if (redact) {
                return "-";
            } else {
                return String.valueOf(value);
            }
        }
    }

    /**
     * Drops the last dot-separated segment, so "a.b.C" gives "a.b". A name with no dot is returned
     * whole, and an empty or null name gives an empty string.
     */
    private static String invokeSuspend(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        int lastIndexOf = className.lastIndexOf(46);
        if (lastIndexOf == -1) {
            return className;
        }
        return className.substring(0, lastIndexOf);
    }

    /**
     * Returns the stored pair as "second:first", so second 42 and first "abc" give "42:abc". A
     * null pair, or the isComboLastChild.values marker, gives null.
     */
    public final String createFullyDrawnExecutor() {
        Pair pair = getStore().valueOf.readPair();
        if (pair == null || pair == isComboLastChild.values) {
            return null;
        }
        String second = String.valueOf(pair.second);
        String first = (String) pair.first;
        return new StringBuilder(String.valueOf(second).length() + 1 + String.valueOf(first).length()).append(second).append(":").append(first).toString();
    }
}
