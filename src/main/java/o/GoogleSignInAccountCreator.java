/*
 * Rebuilds a GoogleSignInAccount from a Parcel: createFromParcel reads tagged fields until the end
 * position from the header, keeps each one by field id, and passes all twelve to the account
 * constructor. The Uri field is read with a Parcelable.Creator found by reflection, and its class
 * and field names are built at run time by decode. decode maps characters from ENCODED_CHARS
 * through static methods that ReflectionCache loads and stores in ReflectionCache.methods.
 * decodeName builds those methods' names from ENCODED_BYTES. Any throwable from these steps passes
 * on unchanged through rethrow.
 */
package o;

import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object or Object[] and callers
 * must cast.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    /**
     * Byte source that decodeName steps through, subtracting each byte from a running value.
     */
    private static final byte[] ENCODED_BYTES = {};
    /**
     * ANDed with small constants to form name seeds in decode; with 63, the results 1 and 3 pass
     * through unchanged.
     */
    private static final int MASK = 63;
    /**
     * Characters that decode maps one by one before slicing them by start and length.
     */
    private static char[] ENCODED_CHARS = {};

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            // The returned value is compared with dataPosition as the end of this object's data,
            // so the loop reads fields until it reaches that position.
            int readHeader = ParcelReader.readHeader(parcel);
            // Each field lives in a one-element array, and a field absent from the parcel keeps
            // null or zero, so it reaches the constructor as that default.
            String[] stringField2 = {null};
            String[] stringField3 = {null};
            String[] stringField4 = {null};
            String[] stringField5 = {null};
            Uri[] uriField6 = new Uri[]{null};
            String[] stringField7 = {null};
            String[] stringField9 = {null};
            ArrayList[] listField10 = new ArrayList[]{null};
            String[] stringField11 = {null};
            String[] stringField12 = {null};
            long[] longField8 = new long[]{0};
            int[] intField1 = new int[]{0};
            while (parcel.dataPosition() < readHeader) {
                int readFieldHeader = ParcelReader.readFieldHeader(parcel);
                // Field ids 1 to 12 map to constructor arguments in the same order; ids may arrive
                // in any order, and a repeated id overwrites the earlier value.
                switch (ParcelReader.getFieldId(readFieldHeader)) {
                    case 1:
                        intField1[0] = ParcelReader.readInt(parcel, readFieldHeader);
                        break;
                    case 2:
                        stringField2[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    case 3:
                        stringField3[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    case 4:
                        stringField4[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    case 5:
                        stringField5[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    case 6: {
                        // The creator is looked up reflectively from a hidden class and field name.
                        int[] classKey = {};
                        byte[] classMask = {};
                        Object[] className = new Object[1];
                        decode(classKey, classMask, false, className);
                        Class<?> creatorOwner = Class.forName((String) className[0]);
                        int[] fieldKey = {};
                        byte[] fieldMask = {0, 1, 1, 1, 0, 1, 1};
                        Object[] fieldName = new Object[1];
                        decode(fieldKey, fieldMask, true, fieldName);
                        // get(null) reads a static field, so the named member must be static and
                        // hold a Parcelable.Creator; the object that creator returns is cast to
                        // Uri.
                        uriField6[0] = (Uri) ParcelReader.readParcelable(parcel, readFieldHeader, (Parcelable.Creator) creatorOwner.getField((String) fieldName[0]).get(null));
                        break;
                    }
                    case 7:
                        stringField7[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    case 8:
                        longField8[0] = ParcelReader.readLong(parcel, readFieldHeader);
                        break;
                    case 9:
                        stringField9[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    case 10:
                        listField10[0] = ParcelReader.readTypedList(parcel, readFieldHeader, Scope.CREATOR);
                        break;
                    case 11:
                        stringField11[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    case 12:
                        stringField12[0] = ParcelReader.readString(parcel, readFieldHeader);
                        break;
                    default:
                        // Unknown ids are skipped instead of failing, so a parcel with extra
                        // fields still reads.
                        ParcelReader.skipUnknownField(parcel, readFieldHeader);
                        break;
                }
            }
            // checkEnd checks the read position against the end from the header before the account
            // is built.
            ParcelReader.checkEnd(parcel, readHeader);
            return new GoogleSignInAccount(intField1[0], stringField2[0], stringField3[0], stringField4[0], stringField5[0], uriField6[0], stringField7[0], longField8[0], stringField9[0], listField10[0], stringField11[0], stringField12[0]);
        } catch (Throwable throwable) {
            // rethrow lets checked reflection exceptions, such as ClassNotFoundException from
            // Class.forName, leave without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as GoogleSignInAccount[] so callers get an array of the concrete type.
        return new GoogleSignInAccount[size];
    }

    // Rebuilds a string from ENCODED_CHARS: intArray holds start, length, offset and rotation,
    // byteArray selects the per-character transform, flag reverses the result.
    private static void decode(int[] intArray, byte[] byteArray, boolean flag, Object[] objArray) {
        try {
            // IndexHolder carries the loop index as an object, so the reflective step call below
            // can receive it by reference.
            IndexHolder indexHolder = new IndexHolder();
            int start = intArray[0];
            int length = intArray[1];
            int offset = intArray[2];
            int stride = intArray[3];
            // Every character of ENCODED_CHARS is mapped before the start and length slice is
            // taken, so the whole array is processed even when only part of it is used.
            char[] password = ENCODED_CHARS;
            char[] chars = new char[length];
            if (password != null) {
                char[] password2 = new char[password.length];
                for (int i = 0; i < password2.length; i++) {
                    char mapped;
                    try {
                        Object[] args = {(int) password[i]};
                        // Method objects are cached under fixed int keys, so each reflective
                        // lookup runs only while the cache has no entry for its key, and later
                        // calls reuse the result.
                        Object method = ReflectionCache.methods.get(-1563397367);
                        if (method == null) {
                            // The ViewConfiguration terms shifted right by 16 add zero whenever
                            // those values are below 65536; the elapsedRealtime sign term is 1
                            // once the clock is positive.
                            int classId = 76 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classKey = (char) (26904 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classId, classKey, 28 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("", int.class);
                            ReflectionCache.methods.put(-1563397367, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Method.invoke wraps the target's exception, so the cause is thrown when
                        // there is one; otherwise the failure itself, such as a lookup error,
                        // propagates.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    password2[i] = mapped;
                }
                password = password2;
            }
            // Copies length characters starting at start; a range that runs past the array end
            // makes arraycopy throw, and rethrow passes that on.
            System.arraycopy(password, start, chars, 0, length);
            // byteArray chooses, for each index, which two-argument method maps the character, so
            // it needs at least length entries.
            if (byteArray != null) {
                char[] tmp = new char[length];
                indexHolder.index = 0;
                // previous holds the last output character, so each mapping depends on the one
                // before it; it starts at 0 for the first character.
                char previous = 0;
                while (indexHolder.index < length) {
                    if (byteArray[indexHolder.index] == 1) {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1775548813);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1337, (char) KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0', 0) + 14);
                                // With MASK at 63, the seed is 1 and the offset is 0; decodeName
                                // also receives that offset as halfLength, which gives a one-byte
                                // name.
                                byte nameSeed = (byte) (MASK & 1);
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1775548813, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        tmp[position] = mapped;
                    } else {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-601661733);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 1572, (char) (Color.argb(0, 0, 0, 0) + 21069), (KeyEvent.getMaxKeyCode() >> 16) + 28);
                                byte nameSeed = 0;
                                byte nameOffset = nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-601661733, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        tmp[position] = mapped;
                    }
                    // The mapped character, not the input one, feeds the next step.
                    previous = tmp[indexHolder.index];
                    // This loop has no increment of its own, so it ends only if this call with
                    // indexHolder moves index toward length.
                    try {
                        Object[] args = {indexHolder, indexHolder};
                        Object method = ReflectionCache.methods.get(-1694209110);
                        if (method == null) {
                            int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1617;
                            char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(classId, classKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27);
                            // The seed is 3 and the offset 0, so halfLength is 0 here as well and
                            // the name is one byte long.
                            byte nameSeed = (byte) (MASK & 3);
                            byte nameOffset = (byte) (nameSeed - 3);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, nameOffset, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1694209110, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                chars = tmp;
            }
            // Rotates left by stride: for length 5 and stride 2, abcde becomes cdeab. A stride
            // greater than length makes arraycopy throw.
            if (stride > 0) {
                char[] scratch = new char[length];
                System.arraycopy(chars, 0, scratch, 0, length);
                System.arraycopy(scratch, 0, chars, length - stride, stride);
                System.arraycopy(scratch, stride, chars, 0, (length - stride));
            }
            // Reversal runs after the rotation, so the order of these steps changes the result;
            // abc becomes cba.
            if (flag) {
                char[] reversed = new char[length];
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[(length - indexHolder.index) - 1];
                    indexHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts offset from each character; for example, offset 3 turns d into a. A zero
            // or negative offset leaves the characters as they are.
            if (offset > 0) {
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - intArray[2]);
                    indexHolder.index++;
                }
            }
            objArray[0] = new String(chars);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a string of 2 * halfLength + 1 bytes from ENCODED_BYTES.
    private static void decodeName(int seedOffset, int positionOffset, short halfLength, Object[] result) {
        int index;
        int seedValue;
        byte[] data;
        int seedValue2;
        // The output has an odd length: halfLength 0 gives 1 byte and halfLength 2 gives 5.
        int limit = (2 * halfLength) + 1;
        // The first output byte is seedOffset plus 109, cut down to a byte.
        byte seedByte = (byte) (seedOffset + 109);
        byte[] array = ENCODED_BYTES;
        // index2 is the read position in data and moves one step before each read, so the first
        // byte read is at 4 minus 3 times positionOffset.
        int index2 = 3 - (3 * positionOffset);
        byte[] tmp = new byte[limit];
        // With no byte source, the seed becomes limit minus the first byte value.
        if (array == null) {
            index = 0;
            byte adjustedSeed = (byte) ((-seedByte) + limit);
            seedValue2 = adjustedSeed;
            seedValue = adjustedSeed;
            data = array;
        } else {
            seedValue = seedByte;
            index = 0;
            seedValue2 = seedByte;
            data = array;
        }
        while (true) {
            // Each later byte is the previous value minus the next data byte; for example, from
            // 110 with data bytes 3 and 5, the output runs 110, 107, 102.
            tmp[index] = (byte) seedValue;
            index++;
            // The check comes before the read, so with limit 1 no data byte is read at all.
            if (index == limit) {
                break;
            }
            index2 += 1;
            seedValue2 = -data[index2] + seedValue2;
            seedValue = seedValue2;
        }
        // String(byte[], int) with a high byte of 0 turns each byte into one char with a value
        // from 0 to 255.
        result[0] = new String(tmp, 0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast to T is erased, so any throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) to end their control
        // flow.
        throw (T) throwable;
    }
}
