/*
 * Parses a geolocation response JSON object into a GeolocationApi.Response for Gson: the location
 * goes to LatLngAdapter, accuracy and the error code and details are copied into fields, and
 * unknown members are skipped. Some member names are not string literals; they are rebuilt at run
 * time by decode, which resolves helper methods by reflection and keeps them in MethodCache so
 * each lookup happens only once per key. decodeBytes supplies the reflected method names, and
 * rethrowUnchecked lets checked failures from reflection leave decode undeclared. Small static
 * counters are updated on every read and write and are shared by all instances without
 * synchronization.
 */
package com.google.maps.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.maps.GeolocationApi;

import java.io.IOException;
import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodCache;

/**
 * Reads a GeolocationApi.Response; writing is not supported.
 */
public class GeolocationResponseAdapter extends TypeAdapter {

    /**
     * Byte deltas that decodeBytes adds one after another to build a method name; they are read
     * only when a name longer than one byte is requested.
     */
    private static final byte[] DATA = {};
    private static final int KEY = 168;
    /**
     * Shared step counters: each update adds a constant to one counter and stores the result
     * modulo 128 in the other, so after the first update they stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * Source alphabet for decode; each entry is remapped through a reflected method before it is
     * used as the lookup table.
     */
    private static char[] chars = {};
    /**
     * Seed character that decode maps through the same reflected method to get the modulus keyCode
     * for its index arithmetic.
     */
    private static char keyChar = '\uc104';

    /**
     * Decodes an encoded string and stores the result in out[0].
     */
    private static void decode(char[] msg, byte offset, int len, Object[] out) {
        // Any Throwable raised inside is rethrown unchanged through rethrowUnchecked, so callers
        // see the first real failure rather than a wrapper.
        try {
            // Holds the working pair state (position, the two input chars and their mult/offset
            // values) that the reflected helpers read and fill in.
            DecodeState ds = new DecodeState();
            char[] alphabet = chars;
            // The alphabet is copied into a new array rather than mapped in place, so the static
            // chars array keeps its stored values across calls.
            if (alphabet != null) {
                int step = counterB + 89;
                counterA = step % 128;
                int length;
                char[] array;
                int index;
                if (step % 2 != 0) {
                    length = alphabet.length;
                    array = new char[length];
                    index = 1;
                } else {
                    length = alphabet.length;
                    array = new char[length];
                    index = 0;
                }
                // Depending on counter parity the copy starts at index 0 or 1; a slot that is
                // skipped keeps the default char 0.
                for (; index < length; index++) {
                    char value = alphabet[index];
                    char mapped;
                    try {
                        Object[] args = {(int) value};
                        // The Method is looked up once and cached under a fixed integer key; later
                        // passes through this loop reuse it without reflection.
                        Object cached = MethodCache.methods.get(-837624680);
                        if (cached == null) {
                            int classId = View.combineMeasuredStates(0, 0) + 1563;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> cls = (Class<?>) MethodCache.resolveClass(classId,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    8 - MotionEvent.axisFromString(""));
                            byte nameKey = (byte) 3;
                            byte nameLength = (byte) (nameKey - 3);
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameKey, nameLength, (byte) nameLength, nameOut);
                            cached = cls.getMethod((String) nameOut[0], int.class);
                            MethodCache.methods.put(-837624680, cached);
                        }
                        // The method is static (invoked with a null receiver) and takes an int and
                        // returns a boxed Character, which is unboxed here.
                        mapped = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions in InvocationTargetException; throwing
                        // its cause passes on the exception the helper itself raised.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    array[index] = mapped;
                }
                int endStep = counterB + 109;
                counterA = endStep % 128;
                int endParity = endStep % 2;
                alphabet = array;
            }
            // The labeled block lets every failure path break out to one shared rethrow below,
            // while success returns from inside it.
            char key = keyChar;
            Throwable failure;
            decoding: {
                char keyCode;
                try {
                    Object[] args = {(int) key};
                    Object cached = MethodCache.methods.get(-837624680);
                    if (cached == null) {
                        Class<?> cls = (Class<?>) MethodCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1564,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 9);
                        byte nameKey = (byte) 3;
                        byte nameLength = (byte) (nameKey - 3);
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameKey, nameLength, (byte) nameLength, nameOut);
                        cached = cls.getMethod((String) nameOut[0], int.class);
                        MethodCache.methods.put(-837624680, cached);
                    }
                    keyCode = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Output has exactly len chars; msg must hold at least len chars or the pair reads
                // below go out of bounds.
                char[] retval = new char[len];
                int counter;
                // For an odd len the last char has no partner, so it is decoded alone by
                // subtracting offset and the pair loop stops one char earlier.
                if (len % 2 != 0) {
                    int step = counterA + 1;
                    counterB = step % 128;
                    int parity = step % 2;
                    counter = len - 1;
                    retval[counter] = (char) (msg[counter] - offset);
                } else {
                    counter = len;
                }
                // Chars are taken in pairs; when counter is 0 (len 0, or len 1 after the odd step)
                // the loop body never runs and the result is just the XOR pass.
                if (counter > 1) {
                    ds.position = 0;
                    while (ds.position < counter) {
                        ds.first = msg[ds.position];
                        ds.second = msg[ds.position + 1];
                        // Two equal input chars are not looked up in the alphabet; each is shifted
                        // back by offset on its own.
                        if (ds.first == ds.second) {
                            retval[ds.position] = (char) (ds.first - offset);
                            retval[ds.position + 1] = (char) (ds.second - offset);
                        } else {
                            int match;
                            try {
                                Object[] args = {ds, ds, (int) keyCode, ds, ds, (int) keyCode, ds, ds,
                                        (int) keyCode, ds, ds, (int) keyCode, ds};
                                // The reflected helper receives the shared DecodeState several
                                // times plus keyCode and returns an int that is compared with
                                // offsetA below; it is cached like the alphabet mapper.
                                Object cached = MethodCache.methods.get(-1897188541);
                                if (cached == null) {
                                    int classId = 475 - KeyEvent.getDeadChar(0, 0);
                                    char classKey = (char) View.getDefaultSize(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class<?> cls = (Class<?>) MethodCache.resolveClass(classId, classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23);
                                    byte nameKey = (byte) 0;
                                    byte nameLength = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(nameKey, nameLength, (byte) nameLength, nameOut);
                                    cached = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    MethodCache.methods.put(-1897188541, cached);
                                }
                                match = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // Three cases pick the output chars: the helper result matching
                            // offsetA, equal mult values (same row), or neither; each builds an
                            // alphabet index as row times keyCode plus column.
                            if (match == ds.offsetA) {
                                int sumt;
                                try {
                                    Object[] args = {ds, ds, (int) keyCode, (int) keyCode, ds, ds, (int) keyCode,
                                            (int) keyCode, ds, (int) keyCode, ds};
                                    Object cached = MethodCache.methods.get(-426534006);
                                    if (cached == null) {
                                        int classId = View.combineMeasuredStates(0, 0) + 446;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class<?> cls = (Class<?>) MethodCache.resolveClass(classId,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                -16777187 - Color.rgb(0, 0, 0));
                                        byte nameKey = (byte) 2;
                                        byte nameLength = (byte) (nameKey - 2);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameKey, nameLength, (byte) nameLength, nameOut);
                                        cached = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        MethodCache.methods.put(-426534006, cached);
                                    }
                                    sumt = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // The second char comes from row multB and column offsetA; the
                                // first comes from the second helper's returned index sumt.
                                int p = ds.multB * keyCode + ds.offsetA;
                                retval[ds.position] = alphabet[sumt];
                                retval[ds.position + 1] = alphabet[p];
                                int step = counterA + 17;
                                counterB = step % 128;
                                int parity = step % 2;
                            } else if (ds.multA == ds.multB) {
                                // Same row: both columns step back one with wrap-around; with
                                // keyCode 5 an offset of 0 becomes (0 + 5 - 1) % 5 = 4, the last
                                // column.
                                ds.offsetB = (ds.offsetB + keyCode - 1) % keyCode;
                                ds.offsetA = (ds.offsetA + keyCode - 1) % keyCode;
                                // With keyCode 5, multA 2 and offsetB 4 this reads alphabet[2 * 5
                                // + 4] = alphabet[14]; the alphabet must therefore hold at least
                                // keyCode rows.
                                int e1 = ds.multA * keyCode + ds.offsetB;
                                int e2 = ds.multB * keyCode + ds.offsetA;
                                retval[ds.position] = alphabet[e1];
                                retval[ds.position + 1] = alphabet[e2];
                            } else {
                                // Otherwise the columns are swapped between the two rows: the
                                // first char takes row multA with column offsetA, the second row
                                // multB with column offsetB.
                                int e1 = ds.multA * keyCode + ds.offsetA;
                                int e2 = ds.multB * keyCode + ds.offsetB;
                                retval[ds.position] = alphabet[e1];
                                retval[ds.position + 1] = alphabet[e2];
                            }
                        }
                        ds.position += 2;
                    }
                }
                // Every output char, including those produced by the offset-only paths, is finally
                // XORed with the same fixed constant before the String is built.
                for (int index = 0; index < len; index++) {
                    retval[index] ^= 0x359a;
                }
                out[0] = new String(retval);
                return;
            }
            // Reached only through a break; an InvocationTargetException-style wrapper is
            // unwrapped the same way as in the alphabet loop.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The throw keyword is only for the compiler; rethrowUnchecked itself throws, so
            // nothing is returned here.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string of length * 2 + 1 bytes; the first byte is key + 98 and each later byte adds
     * the next DATA entry starting at index diff * 2 + 4, so with length 0 it returns one byte
     * without reading DATA.
     */
    private static void decodeBytes(byte key, int length, int diff, Object[] dest) {
        byte[] data = DATA;
        int i = diff * 2 + 4;
        int offset = key + 98;
        int last = length * 2;
        byte[] array = new byte[last + 1];
        int position = 0;
        if (data == null) {
            offset += i;
            i++;
        }
        // position runs from 0 to last inclusive; the check after each store ends the loop before
        // DATA is read past the final byte.
        while (true) {
            array[position] = (byte) offset;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int) is the deprecated constructor that uses the int as the high
                // byte of every char, so each byte becomes one char in 0..255 (with 0 as high
                // byte, no charset is involved).
                dest[0] = new String(array, 0);
                return;
            }
            offset += data[i];
            i++;
            position = next;
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown
     * without being declared; the RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gson entry point; the actual parsing is done by readResponse, and seedB is updated first
     * from seedA.
     */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        int step = seedA + 35;
        seedB = step % 128;
        if (step % 2 == 0) {
            readResponse(jsonReader);
            throw null;
        }
        return readResponse(jsonReader);
    }

    /**
     * Raw-type override that casts the value and forwards to the typed write, which always throws
     * UnsupportedOperationException, so serialising through this adapter fails.
     */
    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        int step = seedA + 77;
        seedB = step % 128;
        int parity = step % 2;
        write(jsonWriter, (GeolocationApi.Response) value);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Expects the reader at a JSON object or null; consumes exactly one value and returns null for
     * a JSON null, otherwise a new Response with any fields that were present filled in.
     */
    public GeolocationApi.Response readResponse(JsonReader jsonReader) throws IOException {
        // A null token must be consumed with nextNull, otherwise the reader would stay on it and
        // the caller's next read would fail.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GeolocationApi.Response response = new GeolocationApi.Response();
        // One LatLngAdapter is created per response and used for the location member only.
        LatLngAdapter latLngAdapter = new LatLngAdapter();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int step = seedA + 27;
            seedB = step % 128;
            if (step % 2 == 0) {
                jsonReader.nextName().equals("location");
                ((Object) null).hashCode();
                throw null;
            }
            String name = jsonReader.nextName();
            // Members are matched by exact, case-sensitive name; later duplicates of a member
            // overwrite earlier values.
            if (name.equals("location")) {
                int locationStep = seedB + 47;
                seedA = locationStep % 128;
                int locationParity = locationStep % 2;
                response.location = latLngAdapter.read(jsonReader);
            } else if (name.equals("accuracy")) {
                // nextDouble also accepts a numeric string and fails on other token types, which
                // would abort the whole read with an exception.
                response.accuracy = jsonReader.nextDouble();
            } else if (name.equals("error")) {
                // The error member must be an object; its members code, message-like fields and
                // errors are read in any order.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String errorName = jsonReader.nextName();
                    if (errorName.equals("code")) {
                        int codeStep = seedB + 31;
                        seedA = codeStep % 128;
                        if (codeStep % 2 != 0) {
                            response.code = jsonReader.nextInt();
                            int trap = 5 / 0;
                            continue;
                        }
                        response.code = jsonReader.nextInt();
                        continue;
                    }
                    // The member name compared here is not a literal; it is rebuilt by decode from
                    // an encoded array, an offset and a length each time an unmatched name is
                    // seen.
                    char[] encoded = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte encodedOffset = (byte) (43
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    int encodedLength = 7 - KeyEvent.keyCodeFromString("");
                    Object[] decoded = new Object[1];
                    decode(encoded, encodedOffset, encodedLength, decoded);
                    // intern() returns the canonical instance, but the comparison still uses
                    // equals, so only the character content matters.
                    if (errorName.equals(((String) decoded[0]).intern())) {
                        int messageStep = seedB + 65;
                        seedA = messageStep % 128;
                        if (messageStep % 2 != 0) {
                            response.message = jsonReader.nextString();
                            throw null;
                        }
                        response.message = jsonReader.nextString();
                    } else if (errorName.equals("errors")) {
                        int errorsStep = seedA + 45;
                        seedB = errorsStep % 128;
                        if (errorsStep % 2 == 0) {
                            jsonReader.beginArray();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Each entry of the errors array is an object whose members are matched in
                        // order: reason, domain, debugInfo, then a decoded name, then location and
                        // locationType.
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            int itemStep = seedB + 77;
                            seedA = itemStep % 128;
                            if (itemStep % 2 != 0) {
                                jsonReader.beginObject();
                                int trap = 83 / 0;
                            } else {
                                jsonReader.beginObject();
                            }
                            // The detail fields are single Response fields, so when the array has
                            // several objects the values of the last one that sets each field win.
                            while (jsonReader.hasNext()) {
                                String detailName = jsonReader.nextName();
                                if (detailName.equals("reason")) {
                                    response.reason = jsonReader.nextString();
                                    continue;
                                }
                                if (detailName.equals("domain")) {
                                    response.domain = jsonReader.nextString();
                                    continue;
                                }
                                if (detailName.equals("debugInfo")) {
                                    response.debugInfo = jsonReader.nextString();
                                    continue;
                                }
                                char[] detailEncoded = {};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                byte detailOffset = (byte) (44
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int detailLength = 7 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                Object[] detailDecoded = new Object[1];
                                decode(detailEncoded, detailOffset, detailLength, detailDecoded);
                                // This decoded member and the location and locationType members
                                // are consumed as strings but their values are not stored; a
                                // non-string value there makes nextString throw.
                                if (detailName.equals(((String) detailDecoded[0]).intern())) {
                                    int messageStep = seedB + 19;
                                    seedA = messageStep % 128;
                                    if (messageStep % 2 != 0) {
                                        jsonReader.nextString();
                                        throw null;
                                    }
                                    jsonReader.nextString();
                                } else if (detailName.equals("location")) {
                                    jsonReader.nextString();
                                    int locationStep = seedB + 125;
                                    seedA = locationStep % 128;
                                    int locationParity = locationStep % 2;
                                } else if (detailName.equals("locationType")) {
                                    int typeStep = seedA + 35;
                                    seedB = typeStep % 128;
                                    if (typeStep % 2 == 0) {
                                        jsonReader.nextString();
                                        throw null;
                                    }
                                    jsonReader.nextString();
                                } else {
                                    // skipValue discards a whole value including nested objects or
                                    // arrays, so unknown members of any shape are tolerated.
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                }
                // Closes the error object; endObject throws if members were left unread, which the
                // skipValue branches prevent.
                jsonReader.endObject();
            } else {
                jsonReader.skipValue();
            }
        }
        // Closes the top-level object after all members, so the reader is left positioned after
        // this value for the caller.
        jsonReader.endObject();
        return response;
    }

    /**
     * Serialising a Response is not supported; any call, including through the Object overload,
     * throws UnsupportedOperationException.
     */
    public void write(JsonWriter jsonWriter, GeolocationApi.Response response) throws IOException {
        throw new UnsupportedOperationException("Unimplemented method.");
    }
}
