/*
 * Produces analytics Measurement objects from the template held by BaseMeasurementSource and the
 * zzbv configuration passed in. buildRequest starts a Measurement from the template, adds two data
 * objects taken from the configuration and calls prepare; onPrepare, an override of the base hook,
 * fills empty hit fields from the same configuration. addShippingAddress replaces template
 * transports whose endpoint matches a new URL, comparing them through a class and method whose
 * names come from decodeString. decodeString and decodeKeyName rebuild strings from static seeds
 * and key tables, caching the reflected helper methods in ReflectionCache under integer keys.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.gtm.zzbe;
import com.google.android.gms.internal.gtm.zzbi;
import com.google.android.gms.internal.gtm.zzbv;

import java.lang.reflect.Method;
import java.util.ListIterator;

public class AnalyticsMeasurementSource extends BaseMeasurementSource<AnalyticsMeasurementSource> {
    /**
     * Feeds the base constructor, the data added in buildRequest, the defaults used by onPrepare
     * and each new UrlMeasurementTransport.
     */
    private final zzbv config;
    /**
     * False until setFillLocale is called; when true, onPrepare also copies both values from
     * config.zze() into hits whose zzd() is empty.
     */
    private boolean fillLocale;
    private static final byte[] EMPTY_BYTES = new byte[0];

    private static final int KEY_BYTE = 0xB5;
    /**
     * Seeds for decodeString: offsetA and offsetB go to the reflected position method and, cut to
     * their low 32 bits after the XOR, into indexes and lengths; constantC goes to the method that
     * starts the output.
     */
    private static int offsetA = 1358130715;
    private static int offsetB = 298576025;
    private static int constantC = 1302304806;
    /**
     * keyBytes is checked first, and keyShorts is read only when the byte table is null.
     */
    private static byte[] keyBytes = {};
    private static short[] keyShorts;

    // Builds a reflection member name from the seed table into outArr[0].
    private static void decodeKeyName(byte startSeed, byte lengthSeed, int idx, Object[] outArr) {
        // The length is 1 - 3*lengthSeed; every caller passes lengthSeed 0, so the name is one
        // character long.
        int current = idx * 3 + 103;
        int length = 1 - lengthSeed * 3;
        byte[] seed = EMPTY_BYTES;
        int pos = 3 - startSeed * 2;
        byte[] chars = new byte[length];
        int count;
        if (seed == null) {
            count = 0;
            current = -pos + current;
        } else {
            count = 0;
        }

        // Each pass stores the low byte of current and then lowers current by the next seed byte;
        // with length 1 it returns after the first store, before any seed byte is read.
        while (true) {
            chars[count] = (byte) current;
            pos++;
            if (++count == length) {
                // With a high byte of 0 this constructor turns each byte into the char holding its
                // unsigned value.
                outArr[0] = new String(chars, 0);
                return;
            }
            current = -seed[pos] + current;
        }
    }

    // Decodes an obfuscated string from the key tables into outArr[0].
    private static void decodeString(int idxA, int idxB, short delta, byte bucket, int keyIdx, Object[] outArr) {
        // Checked exceptions from the reflective calls leave through rethrow without being
        // declared.
        try {
            DecodeState parser = new DecodeState();
            StringBuilder sb = new StringBuilder();

            int result;
            Object wsMethod;
            try {
                // The position method is looked up once, from the class given by
                // ReflectionCache.loadClass and a name from decodeKeyName, and stored under the
                // same key that the key-table branch below also uses.
                wsMethod = ReflectionCache.methods.get(1893880554);
                if (wsMethod == null) {
                    int classId = 665 + TextUtils.lastIndexOf("", '0');
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> c = (Class<?>) ReflectionCache.loadClass(classId,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            24 - KeyEvent.keyCodeFromString(""));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] tmp = new Object[1];
                    decodeKeyName(b1, b2, (byte) b2, tmp);
                    String methodName = (String) tmp[0];
                    wsMethod = c.getMethod(methodName, Integer.TYPE, Integer.TYPE);
                    ReflectionCache.methods.put(1893880554, wsMethod);
                }
                Object[] args = new Object[2];
                args[1] = offsetB;
                args[0] = idxB;
                // A result of -1 means the length must be read from the key tables; any other
                // value is used as the length directly.
                result = (Integer) ((Method) wsMethod).invoke(null, args);
            } catch (Throwable t) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown whenever one exists.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            int cond;
            // cond marks the table case and later adds 1 to the starting index.
            if (result == -1) {
                cond = 1;
            } else {
                cond = 0;
            }

            if (cond != 0) {
                // Each byte is passed through a second reflected static method taking an int and
                // returning a Byte; the mapped copy is only tested for null, while the lookup
                // below reads keyBytes itself.
                byte[] keyArr = keyBytes;
                if (keyArr != null) {
                    byte[] mapped = new byte[keyArr.length];
                    for (int j = 0; j < keyArr.length; j++) {
                        byte v = keyArr[j];
                        byte converted;
                        try {
                            Object[] byteArgs = {(int) v};
                            Object mByte = ReflectionCache.methods.get(-1439763724);
                            if (mByte == null) {
                                Class<?> c = (Class<?>) ReflectionCache.loadClass(
                                        303 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (51628 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        18 - TextUtils.indexOf("", "", 0));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] tmp = new Object[1];
                                decodeKeyName(b1, b2, (byte) (b2 + 1), tmp);
                                mByte = c.getMethod((String) tmp[0], Integer.TYPE);
                                ReflectionCache.methods.put(-1439763724, mByte);
                            }
                            converted = (Byte) ((Method) mByte).invoke(null, byteArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        mapped[j] = converted;
                    }
                    keyArr = mapped;
                }

                if (keyArr != null) {
                    byte[] source = keyBytes;
                    int keyPos;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetA;
                        args[0] = keyIdx;
                        Object posMethod = ReflectionCache.methods.get(1893880554);
                        if (posMethod == null) {
                            Class<?> c = (Class<?>) ReflectionCache.loadClass(
                                    664 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    23 - TextUtils.indexOf("", '0'));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] tmp = new Object[1];
                            decodeKeyName(b1, b2, (byte) b2, tmp);
                            posMethod = c.getMethod((String) tmp[0], Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methods.put(1893880554, posMethod);
                        }
                        keyPos = (Integer) ((Method) posMethod).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    // The length is the table entry at the position returned for keyIdx, or the
                    // keyShorts entry at keyIdx plus the cut offsetA, and in both cases the cut
                    // offsetB is added.
                    result = (byte) ((byte) (int) (source[keyPos] ^ 0xd87365a511cbe8d0L)
                            + (int) (offsetB ^ 0xd87365a511cbe8d0L));
                } else {
                    result = (short) ((short) (int) (keyShorts[keyIdx
                            + (int) (offsetA ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                            + (int) (offsetB ^ 0xd87365a511cbe8d0L));
                }
            }

            // A length of zero or less skips decoding, so outArr receives an empty string.
            if (result > 0) {
                // The index starts at the far end of the entry and is decremented as values are
                // read, so the table is walked backwards.
                parser.index = keyIdx + result - 2 + (int) (offsetA ^ 0xd87365a511cbe8d0L) + cond;

                Object tmpSb;
                try {
                    // A third reflected method gets the state, idxA, constantC and the builder;
                    // the builder it returns receives the state's current character as the first
                    // output character.
                    Object mPb = ReflectionCache.methods.get(259316430);
                    if (mPb == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 102;
                        char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        mPb = cls.getMethod("", Object.class, Integer.TYPE, Integer.TYPE, Object.class);
                        ReflectionCache.methods.put(259316430, mPb);
                    }
                    Object[] args2 = new Object[4];
                    args2[3] = sb;
                    args2[2] = constantC;
                    args2[1] = idxA;
                    args2[0] = parser;
                    tmpSb = ((Method) mPb).invoke(null, args2);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                ((StringBuilder) tmpSb).append(parser.current);

                parser.previous = parser.current;

                // This copy only serves the null test that chooses between the byte and short
                // tables; the loop reads the tables directly.
                byte[] keyArr = keyBytes;
                if (keyArr != null) {
                    byte[] arr = new byte[keyArr.length];
                    for (int j = 0; j < arr.length; j++) {
                        arr[j] = (byte) (int) (keyArr[j] ^ 0xd87365a511cbe8d0L);
                    }
                    keyArr = arr;
                }

                boolean usedLocalKey = keyArr != null;
                parser.count = 1;
                // Each further character is the previous one plus ((tableValue + delta) ^ bucket),
                // with the sum cut to a byte or short first; for example a value of 3 with delta
                // 125 gives (byte)128 = -128, so with bucket 0 the next character is 128 below the
                // previous one.
                while (parser.count < result) {
                    if (usedLocalKey) {
                        byte intermediateByte = (byte) (int) (keyBytes[parser.index--] ^ 0xd87365a511cbe8d0L);
                        parser.current = (char) (parser.previous + ((byte) (intermediateByte + delta) ^ bucket));
                    } else {
                        short shortA = (short) (int) (keyShorts[parser.index--] ^ 0xd87365a511cbe8d0L);
                        parser.current = (char) (parser.previous + ((short) (shortA + delta) ^ bucket));
                    }
                    sb.append(parser.current);
                    parser.previous = parser.current;
                    parser.count++;
                }
            }
            outArr[0] = sb.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * config is dereferenced before anything else, so it must not be null.
     */
    public AnalyticsMeasurementSource(zzbv config) {
        super(config.zzd(), config.zzr());
        this.config = config;
    }

    /**
     * Adds the data from config.zzh() and config.zzk() to a Measurement built from the template,
     * then runs prepare on it before returning it.
     */
    public final Measurement buildRequest() {
        Measurement measurement = new Measurement(this.template);
        measurement.addData(this.config.zzh().zza());
        measurement.addData(this.config.zzk().zza());
        prepare(measurement);
        return measurement;
    }

    /**
     * After the argument check, each existing transport the comparison reports as matching the URI
     * derived from str is removed, and one new UrlMeasurementTransport for str is appended.
     */
    public final void addShippingAddress(String str) {
        try {
            ArgumentChecks.verify(str);
            Uri uri = UrlMeasurementTransport.endpointFor(str);
            // Removing through the ListIterator keeps the walk valid while entries are dropped.
            ListIterator<MeasurementTransport> listIterator = this.template.getTransports().listIterator();
            while (listIterator.hasNext()) {
                Uri endpoint = listIterator.next().getEndpoint();
                boolean result;
                try {
                    Object[] compareArgs = {endpoint};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] className = new Object[1];
                    // Both names come from decodeString with arguments built from platform values;
                    // the resolved method is called on uri with the endpoint as its argument and
                    // must return a Boolean.
                    decodeString(-1549037716 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", '0', 0, 0) - 73,
                            (short) (Color.alpha(0) + 125),
                            (byte) (ViewConfiguration.getLongPressTimeout() >> 16),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1094223563,
                            className);
                    Class<?> c = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) - 1549037713,
                            -74 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (short) (TextUtils.indexOf("", '0', 0, 0) - 36),
                            (byte) View.combineMeasuredStates(0, 0),
                            Color.rgb(0, 0, 0) - 1077446332,
                            methodName);
                    Method m = c.getMethod((String) methodName[0], Object.class);
                    result = (Boolean) m.invoke(uri, compareArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                if (result) {
                    listIterator.remove();
                }
            }
            this.template.getTransports().add(new UrlMeasurementTransport(this.config, str));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only blank fields are filled: an empty zze() takes config.zzi().zzb(), and with fillLocale
     * set an empty zzd() causes both values of config.zze() to be written through zzi and zzh.
     */
    @Override
    protected final void onPrepare(Measurement measurement) {
        zzbe hitData = measurement.getData(zzbe.class);
        if (TextUtils.isEmpty(hitData.zze())) {
            hitData.zzj(this.config.zzi().zzb());
        }
        if (this.fillLocale && TextUtils.isEmpty(hitData.zzd())) {
            zzbi idInfo = this.config.zze();
            hitData.zzi(idInfo.zza());
            hitData.zzh(idInfo.zzb());
        }
    }

    /**
     * Throws t unchanged; at the call sites T is inferred as RuntimeException, so checked
     * exceptions escape methods that do not declare them, and the return type lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public final void setFillLocale(boolean z) {
        this.fillLocale = z;
    }

    final zzbv getConfig() {
        return this.config;
    }
}
