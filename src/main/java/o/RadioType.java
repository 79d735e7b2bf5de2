/*
 * Holds one session record (name, start time, user, handled and unhandled event counts, a restored
 * flag and a read flag) and writes it to a geocode writer through toStream. A record is built from
 * a parsed map, from a backing file, or from explicit fields; the field constructors delegate down
 * to the file constructor, which sets up the notifier copy and the version value. toStream has
 * three paths: a file whose name ends in "_v2.json" is handed to the writer whole, any other file
 * is wrapped with notifier, app and device entries, and a record with no file is written from its
 * fields. The counters are atomic, and invokeSuspend(RadioType) takes a snapshot copy after each
 * increment.
 */
package o;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements geocode.valueOf so a geocode writer can stream this record through toStream.
 */
public final class RadioType implements geocode.valueOf {
    // Tables and keys used by the obfuscated string decoder.
    private static short[] decodeShorts;
    /**
     * Source of byte deltas for decodeName; it is read only when the name being built is longer
     * than one byte.
     */
    private static final byte[] nameBytes = {};
    private static int decodeTick = 0;
    private static int decodeTock = 1;
    /**
     * Seeds decodeString with three keys; each one is XORed with the same 64-bit constant before
     * it is used as an offset.
     */
    private static int decodeIndexKey = -635027492;
    private static int decodeOffsetKey = 298576006;
    private static int decodeBuilderKey = -340351227;
    private static byte[] decodeBytes = new byte[]{43, -48};
    // Opaque-predicate counters updated on most calls.
    private static int totalDurationKd = 0;
    private static int totalDurationMs = 1;
    /**
     * Backing file; it is null for records built from a map or from explicit fields, and toStream
     * then writes from the fields instead.
     */
    private final File file;
    private String sessionName;
    private Date startedAt;
    /**
     * Set to true by the constructor that takes explicit counts; snapshot copies carry over the
     * source's value.
     */
    private final AtomicBoolean restored = new AtomicBoolean(false);
    /**
     * Never read here except to pass it into each snapshot copy.
     */
    private final latlng write;
    /**
     * Version string returned by valueOf(); a file-backed record derives it from the file, other
     * records store the given version directly.
     */
    private String value;
    private final GeolocationApiRequest notifier;
    private rankby user;
    private BugsnagDevice deviceInfo;
    private FindPlaceFromTextRequestResponse appInfo;
    private final AtomicBoolean readFlag = new AtomicBoolean(false);
    private final AtomicInteger unhandledCount = new AtomicInteger();
    private final AtomicInteger handledCount = new AtomicInteger();
    final AtomicBoolean invoke = new AtomicBoolean(false);

    /**
     * Rebuilds a record from a parsed map; the file and notifier are null, so toStream later takes
     * the write-from-fields path.
     */
    RadioType(Map<String, Object> map, latlng latlng, String version) {
        this(null, null, latlng, version);
        int i = -84 - TextUtils.getCapsMode("", 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i2 = 873605365 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        short s = (short) Gravity.getAbsoluteGravity(0, 0);
        byte b = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 92450964;
        Object[] result = new Object[1];
        // The seeds come from platform calls on empty or zero input, which makes the decoded key
        // fixed; it matches the key that values(geocode) writes.
        decodeString(i, i2, s, b, i3, result);
        // create ignores null, so a missing name entry leaves sessionName null rather than
        // failing.
        create((String) map.get(((String) result[0]).intern()));
        invoke(OkHttpRequestHandlerBuilder.create((String) map.get("startedAt")));
        // The nested "events" map and both of its counts must be present, because unboxing a
        // missing entry through intValue throws NullPointerException.
        Map map2 = (Map) map.get("events");
        handledCount.set(((Number) map2.get("handled")).intValue());
        unhandledCount.set(((Number) map2.get("unhandled")).intValue());
    }

    RadioType(File file, GeolocationApiRequest geolocationApiRequest, latlng latlng, String version) {
        this.file = file;
        this.write = latlng;
        // Set from the file here; the field constructors later overwrite it with the version they
        // were given.
        this.value = HomeMobileNetworkCode.create(file, version);
        if (geolocationApiRequest != null) {
            String invokeSuspend = geolocationApiRequest.invokeSuspend();
            // The notifier is rebuilt with a new ArrayList of the source's list, so later changes
            // to the source's list do not reach this record.
            GeolocationApiRequest geolocationApiRequest2 = new GeolocationApiRequest(invokeSuspend, geolocationApiRequest.invoke(), geolocationApiRequest.values());
            geolocationApiRequest2.invokeSuspend(new ArrayList(geolocationApiRequest.valueOf()));
            this.notifier = geolocationApiRequest2;
            int i = totalDurationKd + 109;
            totalDurationMs = i % 128;
        } else {
            this.notifier = null;
            int i2 = totalDurationMs + 33;
            totalDurationKd = i2 % 128;
        }
    }

    RadioType(String sessionName, Date date, rankby rankby, boolean z, GeolocationApiRequest geolocationApiRequest, latlng latlng, String version) {
        this(null, geolocationApiRequest, latlng, version);
        this.sessionName = sessionName;
        // The start time is copied, so later changes to the caller's Date do not alter this
        // record; a null date throws here.
        this.startedAt = new Date(date.getTime());
        this.user = rankby;
        this.readFlag.set(z);
        // Overwrites the value derived at the file constructor, which received a null file.
        this.value = version;
    }

    /**
     * Restores a record with known counts, for example one read back from storage or taken as a
     * snapshot, and marks it restored.
     */
    RadioType(String sessionName, Date date, rankby rankby, int i, int i2, GeolocationApiRequest geolocationApiRequest, latlng latlng, String version) {
        this(sessionName, date, rankby, false, geolocationApiRequest, latlng, version);
        this.unhandledCount.set(i);
        this.handledCount.set(i2);
        this.restored.set(true);
        this.value = version;
    }

    // Decodes an obfuscated string from the static tables into out[0].
    private static void decodeString(int lengthSeed, int indexSeed, short shift, byte mask, int builderSeed, Object[] out) {
        try {
            StringTableReaderState state = new StringTableReaderState();
            StringBuilder builder = new StringBuilder();
            int offsetKey = decodeOffsetKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = offsetKey;
                    args[0] = lengthSeed;
                    // Each reflective Method is cached under a fixed int key, so the class lookup
                    // and getMethod call run only on first use.
                    Object method = ReflectiveLookupCache.methodCache.get(1893880554);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0 and TextUtils.indexOf("", '0') is -1, so the
                        // first argument is 664 and the char argument is 0.
                        Class owner = (Class) ReflectiveLookupCache.values(664 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (TextUtils.indexOf("", '0') + 1),
                                24 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.methodCache.put(1893880554, method);
                    }
                    // The reflective call receives (lengthSeed, decodeOffsetKey) and returns the
                    // character count; a result of -1 makes the count come from the tables
                    // instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int wasMissing;
                // wasMissing records the -1 case; it triggers the table lookup below and also adds
                // one to the start index at the line that sets state.invokeSuspend.
                if (length == -1) {
                    int tick = decodeTick + 51;
                    decodeTock = tick % 128;
                    wasMissing = 1;
                } else {
                    int tock = decodeTock + 65;
                    decodeTick = tock % 128;
                    wasMissing = 0;
                }
                if (wasMissing != 0) {
                    byte[] bytes = decodeBytes;
                    // Each table byte is passed through a second reflective int-to-byte method,
                    // and the mapped copy replaces the reference only when the table exists.
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] mapped = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte source = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectiveLookupCache.methodCache.get(-1439763724);
                                if (method == null) {
                                    int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 303;
                                    char charSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 51629);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectiveLookupCache.values(classSeed, charSeed,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 17);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveLookupCache.methodCache.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[j] = byteValue;
                        }
                        bytes = mapped;
                    }
                    // With a byte table, the count is the indexed byte XORed with the constant
                    // plus the XORed offset key, truncated to a byte; with no byte table, the
                    // short table is used and the result is truncated to a short.
                    if (bytes != null) {
                        int tock = decodeTock + 113;
                        decodeTick = tock % 128;
                        byte[] table = decodeBytes;
                        int indexKey = decodeIndexKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = indexSeed;
                            Object method = ReflectiveLookupCache.methodCache.get(1893880554);
                            if (method == null) {
                                int classSeed = ImageFormat.getBitsPerPixel(0) + 665;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectiveLookupCache.values(classSeed,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        23 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.methodCache.put(1893880554, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the other reflective calls, a failure here is unwrapped and
                            // thrown at once. Both routes still end at the rethrow at the bottom.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        length = (byte) ((byte) (int) (table[index] ^ 0xd87365a511cbe8d0L)
                                + (int) (decodeOffsetKey ^ 0xd87365a511cbe8d0L));
                    } else {
                        length = (short) ((short) (int) (decodeShorts[indexSeed
                                + (int) (decodeIndexKey ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (decodeOffsetKey ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A count of zero or less skips the loop, so out[0] becomes an empty string.
                if (length > 0) {
                    state.invokeSuspend = indexSeed + length - 2
                            + (int) (decodeIndexKey ^ 0xd87365a511cbe8d0L) + wasMissing;
                    int builderKey = decodeBuilderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = builderSeed;
                        args[0] = state;
                        Object method = ReflectiveLookupCache.methodCache.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getScrollDefaultDelay() >> 16) + 103,
                                    (char) KeyEvent.normalizeMetaState(0), TextUtils.getTrimmedLength("") + 28))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectiveLookupCache.methodCache.put(259316430, method);
                        }
                        // Reflective call taking (state, builderSeed, decodeBuilderKey, builder);
                        // the first character is taken from state.create once it returns.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.create);
                    // state.invoke holds the previous character, which each later character is
                    // built from.
                    state.invoke = state.create;
                    byte[] bytes = decodeBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] mapped = new byte[count];
                        for (int j = 0; j < count; j++) {
                            int tick = decodeTick + 17;
                            decodeTock = tick % 128;
                            // Builds an XORed copy of the byte table only to decide which table
                            // the loop reads; the loop itself still indexes decodeBytes and
                            // decodeShorts directly.
                            mapped[j] = (byte) (int) (bytes[j] ^ 0xd87365a511cbe8d0L);
                        }
                        bytes = mapped;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // Counting starts at 1 because one character is already appended, so a count
                    // of 5 runs the loop four times and yields five characters.
                    state.values = 1;
                    while (state.values < length) {
                        if (useBytes != 0) {
                            int tick = decodeTick + 119;
                            decodeTock = tick % 128;
                            char previous;
                            int shifted;
                            if (tick % 2 == 0) {
                                byte current = (byte) (int) (decodeBytes[state.invokeSuspend]
                                        / -2849822379552806704L);
                                previous = state.invoke;
                                shifted = current / shift;
                            } else {
                                byte current = (byte) (int) (decodeBytes[state.invokeSuspend--]
                                        ^ 0xd87365a511cbe8d0L);
                                previous = state.invoke;
                                shifted = current + shift;
                            }
                            // Worked example: a previous character 'a' (97) with (shifted ^ mask)
                            // equal to 2 gives 'c' (99).
                            state.create = (char) (previous + ((byte) shifted ^ mask));
                        } else {
                            short current = (short) (int) (decodeShorts[state.invokeSuspend--]
                                    ^ 0xd87365a511cbe8d0L);
                            // The short-table path applies the same delta rule at short width and
                            // also walks the index backward.
                            state.create = (char) (state.invoke + ((short) (current + shift) ^ mask));
                        }
                        builder.append(state.create);
                        state.invoke = state.create;
                        state.values++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps the callee's exception, so getCause recovers the original before
            // it is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause, because the cast to T is erased.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name into out[0].
    private static void decodeName(byte offsetSeed, byte lengthSeed, byte valueSeed, Object[] out) {
        int value = 106 - valueSeed * 3;
        int index = 4 - offsetSeed * 4;
        byte[] source = nameBytes;
        // When lengthSeed is 0, as at every call shown, last is 0, so the loop writes one byte and
        // returns before reading source.
        int last = lengthSeed * 3;
        byte[] chars = new byte[last + 1];
        int position = -1;
        if (source == null) {
            // A null source folds the start index into the value and advances the index; an empty
            // but non-null array skips this.
            value += index++;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the deprecated hibyte constructor: each char is its byte
                // read as unsigned, with a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = source[index];
            index++;
            value += step;
        }
    }

    /**
     * Sets the session name; null is ignored, which keeps any earlier name.
     */
    public void create(String str) {
        int i = totalDurationKd + 43;
        int i2 = i % 128;
        totalDurationMs = i2;
        if (str != null) {
            this.sessionName = str;
            i2 += 37;
            totalDurationKd = i2 % 128;
        } else {
            SystemClock.elapsedRealtime();
            TextUtils.indexOf("", '0');
            TextUtils.indexOf("", '0', 0, 0);
            SystemClock.uptimeMillis();
            View.getDefaultSize(0, 0);
        }
        int i3 = totalDurationMs + 9;
        totalDurationKd = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the stored start-time reference itself, not a copy.
     */
    public Date values() {
        int i = totalDurationKd + 11;
        totalDurationMs = i % 128;
        int i2 = i % 2;
        Date date = this.startedAt;
        if (i2 == 0) {
            int i3 = 37 / 0;
        }
        return date;
    }

    /**
     * Replaces the start time; null is ignored, and unlike the field constructors the date is
     * stored without copying.
     */
    public void invoke(Date date) {
        if (date != null) {
            int i = totalDurationKd + 43;
            int i2 = i % 128;
            totalDurationMs = i2;
            if (i % 2 == 0) {
                this.startedAt = date;
                ((Object) null).hashCode();
                throw null;
            }
            this.startedAt = date;
            i2 += 79;
            totalDurationKd = i2 % 128;
        }
    }

    /**
     * Snapshot copy taken through the explicit-count constructor, which copies the start time and
     * notifier list but shares the user.
     */
    static RadioType invokeSuspend(RadioType radioType) {
        RadioType radioType2 = new RadioType(radioType.sessionName, radioType.startedAt, radioType.user, radioType.unhandledCount.get(), radioType.handledCount.get(), radioType.notifier, radioType.write, radioType.valueOf());
        // The count constructor always sets restored to true, so the source's real flag is written
        // back afterwards.
        radioType2.restored.set(radioType.restored.get());
        // The delegation chain passes false for the read flag, so it is copied over explicitly.
        radioType2.readFlag.set(radioType.read());
        totalDurationKd = (totalDurationMs + 73) % 128;
        return radioType2;
    }

    /**
     * Returns the session name, which is null when none was set.
     */
    public String invokeSuspend() {
        int i = totalDurationMs;
        totalDurationKd = (i + 93) % 128;
        String str = sessionName;
        int i2 = i + 79;
        totalDurationKd = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 74 / 0;
        }
        return str;
    }

    /**
     * Stores app info that toStream writes under "app" on the file-wrapped and field paths.
     */
    void valueOf(FindPlaceFromTextRequestResponse findPlaceFromTextRequestResponse) {
        int i = totalDurationMs + 57;
        totalDurationKd = i % 128;
        int i2 = i % 2;
        this.appInfo = findPlaceFromTextRequestResponse;
        if (i2 != 0) {
            int i3 = 71 / 0;
        }
    }

    /**
     * Stores device info that toStream writes under "device" on the file-wrapped and field paths.
     */
    void valueOf(BugsnagDevice writetimeout) {
        int i = totalDurationMs;
        totalDurationKd = (i + 23) % 128;
        this.deviceInfo = writetimeout;
        totalDurationKd = (i + 69) % 128;
    }

    /**
     * Reads the current unhandled count without changing it.
     */
    int invoke() {
        totalDurationMs = (totalDurationKd + 1) % 128;
        int intValue = this.unhandledCount.intValue();
        totalDurationKd = (totalDurationMs + 125) % 128;
        return intValue;
    }

    /**
     * Reads the current handled count without changing it.
     */
    int create() {
        int i = totalDurationMs + 17;
        totalDurationKd = i % 128;
        int intValue;
        if (i % 2 != 0) {
            intValue = this.handledCount.intValue();
            int i2 = 86 / 0;
        } else {
            intValue = this.handledCount.intValue();
        }
        totalDurationKd = (totalDurationMs + 35) % 128;
        return intValue;
    }

    /**
     * Increments the handled count and returns a snapshot carrying the new value; this record
     * stays live and can be incremented again.
     */
    RadioType incrementHandledAndCopy() {
        int i = totalDurationMs + 113;
        totalDurationKd = i % 128;
        if (i % 2 != 0) {
            this.handledCount.incrementAndGet();
            invokeSuspend(this);
            throw null;
        }
        this.handledCount.incrementAndGet();
        return invokeSuspend(this);
    }

    /**
     * Increments the unhandled count and returns a snapshot, in the same way as
     * incrementHandledAndCopy.
     */
    RadioType incrementUnhandledAndCopy() {
        int i = totalDurationMs + 123;
        totalDurationKd = i % 128;
        if (i % 2 != 0) {
            this.unhandledCount.incrementAndGet();
            invokeSuspend(this);
            ((Object) null).hashCode();
            throw null;
        }
        this.unhandledCount.incrementAndGet();
        return invokeSuspend(this);
    }

    /**
     * Returns the live restored flag, so callers can change it in place.
     */
    AtomicBoolean write() {
        int i = totalDurationMs + 95;
        int i2 = totalDurationKd = i % 128;
        AtomicBoolean atomicBoolean = this.restored;
        int i3 = i2 + 17;
        totalDurationMs = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 0 / 0;
        }
        return atomicBoolean;
    }

    /**
     * Returns the read flag, which is set only by constructors or copied by snapshots.
     */
    boolean read() {
        int i = totalDurationKd + 83;
        totalDurationMs = i % 128;
        int i2 = i % 2;
        boolean z = this.readFlag.get();
        if (i2 == 0) {
            int i3 = 82 / 0;
        }
        return z;
    }

    /**
     * Picks the passthrough format by file-name suffix alone; for example "a_v2.json" matches and
     * "a.json" does not, and a null file gives false.
     */
    boolean isV2File() {
        int i2 = totalDurationMs + 61;
        totalDurationKd = i2 % 128;
        File file = this.file;
        boolean z;
        if (file != null && file.getName().endsWith("_v2.json")) {
            int i4 = totalDurationKd;
            totalDurationMs = (i4 + 81) % 128;
            totalDurationMs = (i4 + 25) % 128;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void toStream(geocode geocode) throws IOException {
        // toStream first checks whether a file exists, then which file format it has.
        if (this.file != null) {
            if (isV2File()) {
                totalDurationKd = (totalDurationMs + 97) % 128;
                invoke(geocode);
            } else {
                invokeSuspend(geocode);
                totalDurationKd = (totalDurationMs + 99) % 128;
            }
        } else {
            // Field path: the envelope holds notifier, app and device, then the "sessions" entry,
            // which values(geocode) fills with this record; the closing calls mirror the opening
            // ones in reverse.
            geocode.valueOf();
            geocode.values("notifier").invoke(this.notifier);
            geocode.values("app").invoke(this.appInfo);
            geocode.values("device").invoke(this.deviceInfo);
            geocode.values("sessions").create();
            values(geocode);
            geocode.invoke();
            geocode.values();
            totalDurationMs = (totalDurationKd + 35) % 128;
        }
    }

    /**
     * For v2 files the file is given to the writer as it is, with no envelope added.
     */
    private void invoke(geocode geocode) throws IOException {
        int i = totalDurationMs + 73;
        totalDurationKd = i % 128;
        if (i % 2 != 0) {
            geocode.create(this.file);
            throw null;
        }
        geocode.create(this.file);
        totalDurationKd = (totalDurationMs + 1) % 128;
    }

    /**
     * Writes the same envelope as the field path, but the sessions content is taken from the file
     * rather than from this record's fields.
     */
    private void invokeSuspend(geocode geocode) throws IOException {
        totalDurationKd = (totalDurationMs + 101) % 128;
        geocode.valueOf();
        geocode.values("notifier").invoke(this.notifier);
        geocode.values("app").invoke(this.appInfo);
        geocode.values("device").invoke(this.deviceInfo);
        geocode.values("sessions").create();
        geocode.create(this.file);
        geocode.invoke();
        geocode.values();
        int i = totalDurationKd + 119;
        totalDurationMs = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes this record as one object: the decoded name key, then startedAt and user, wrapped
     * between the writer's opening valueOf() and closing values() calls.
     */
    void values(geocode geocode) throws IOException {
        totalDurationKd = (totalDurationMs + 79) % 128;
        geocode.valueOf();
        // These seeds work out to the same inputs as in the map constructor, so the name is
        // written under the key that constructor reads back.
        int i = -84 - TextUtils.getOffsetBefore("", 0);
        int i2 = 873605364 - KeyEvent.normalizeMetaState(0);
        short s = (short) (android.os.Process.myTid() >> 22);
        byte b = (byte) TextUtils.getTrimmedLength("");
        int i3 = TextUtils.indexOf("", "", 0) + 92450964;
        Object[] result = new Object[1];
        decodeString(i, i2, s, b, i3, result);
        GeocodingApiResponse values = (GeocodingApiResponse) geocode.values(((String) result[0]).intern());
        values.create(this.sessionName);
        geocode.values("startedAt").invoke(this.startedAt);
        geocode.values("user").invoke(this.user);
        geocode.values();
        totalDurationKd = (totalDurationMs + 73) % 128;
    }

    /**
     * Returns the version value set at construction.
     */
    public String valueOf() {
        int i = totalDurationKd;
        totalDurationMs = (i + 95) % 128;
        String str = this.value;
        int i2 = i + 97;
        totalDurationMs = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return str;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
