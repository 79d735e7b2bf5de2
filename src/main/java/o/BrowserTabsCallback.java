/*
 * Defines a Binder callback interface under the Custom Tabs callback descriptor. Stub unpacks
 * incoming transactions into the seven callback methods, and Proxy packs those calls into parcels
 * for a remote binder. Transaction codes 2 to 8 pair each Proxy method with a Stub case, so both
 * sides must read and write fields in the same order. Codes 2, 3, 6 and 8 are sent one-way with no
 * reply, while 4, 5 and 7 wait for a reply that carries any remote exception. Nullable Parcelables
 * travel behind an int presence marker handled by NullableParcels. Case 6 finds its Uri creator at
 * runtime through decodeChars, which loads helper methods reflectively and caches them in
 * ReflectionLoader.methodCache.
 */
package o;

import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public interface BrowserTabsCallback extends IInterface {
    void notifyActivityResized(int i, int i2, Bundle bundle) throws RemoteException;

    void notifyMessageChannelReady(Bundle bundle) throws RemoteException;

    void notifyNavigationEvent(int i, Bundle bundle) throws RemoteException;

    void notifyRelationshipValidation(int i, Uri uri, boolean z, Bundle bundle) throws RemoteException;

    void postMessage(String str, Bundle bundle) throws RemoteException;

    void sendExtraCallback(String str, Bundle bundle) throws RemoteException;

    Bundle sendExtraCallbackForResult(String str, Bundle bundle) throws RemoteException;

    /**
     * Receiving side: subclasses supply the seven callback bodies, and onTransact turns each
     * incoming parcel into one of those calls.
     */
    public static abstract class Stub extends Binder implements BrowserTabsCallback {
        /**
         * Supplies the signed per-step byte increments that decodeBytes adds after its first byte,
         * starting at the index it derives.
         */
        private static final byte[] DECODE_TABLE = {};
        private static final int DECODE_SHIFT = 42;
        /**
         * Passed as the second int argument to the reflected per-character transform in
         * decodeChars.
         */
        private static int charKey = -1632270571;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface on this binder
            // return it, so asInterface skips the Proxy when caller and callee share a process.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        /**
         * Null gives null, a local BrowserTabsCallback under the descriptor is returned directly,
         * and any other binder is wrapped in a new Proxy.
         */
        public static BrowserTabsCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
            if (iin != null && (iin instanceof BrowserTabsCallback)) {
                return (BrowserTabsCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            try {
                // Codes in IBinder's user range, FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION,
                // must begin with the matching interface token; enforceInterface throws
                // SecurityException otherwise.
                if (code >= 1 && code <= 16777215) {
                    data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                }
                // IBinder.INTERFACE_TRANSACTION
                if (code == 1598968902) {
                    // Answers the interface-name query with the descriptor so callers can identify
                    // this binder.
                    reply.writeString("android.support.customtabs.ICustomTabsCallback");
                    return true;
                }
                switch (code) {
                    case 2:
                        // Reads an int and then a nullable Bundle, the same order
                        // Proxy.notifyNavigationEvent writes them; no reply is written because the
                        // call arrives one-way.
                        notifyNavigationEvent(data.readInt(), NullableParcels.readNullable(data, Bundle.CREATOR));
                        return true;
                    case 3:
                        sendExtraCallback(data.readString(), NullableParcels.readNullable(data, Bundle.CREATOR));
                        return true;
                    case 4:
                        notifyMessageChannelReady(NullableParcels.readNullable(data, Bundle.CREATOR));
                        // Marks the reply as successful so the Proxy's readException returns
                        // normally.
                        reply.writeNoException();
                        return true;
                    case 5:
                        postMessage(data.readString(), NullableParcels.readNullable(data, Bundle.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 6: {
                        // Fields are read in Proxy.notifyRelationshipValidation's order: int
                        // relation, nullable Uri, int flag, nullable Bundle.
                        int relation = data.readInt();
                        int classOffset = 290 - View.getDefaultSize(0, 0);
                        int classLength = 15 - Color.green(0);
                        int classRotation = KeyEvent.keyCodeFromString("") + 10;
                        char[] classChars = {};
                        Object[] classNameOut = new Object[1];
                        // The class name comes from decodeChars using arguments computed from
                        // platform calls; Class.forName then loads that class.
                        decodeChars(true, classOffset, classLength, classRotation, classChars, classNameOut);
                        Class<?> cls = Class.forName((String) classNameOut[0]);
                        int fieldOffset = 267 - android.os.Process.getGidForName("");
                        int fieldLength = (byte) KeyEvent.getModifierMetaStateMask() + 8;
                        int fieldRotation = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                        char[] fieldChars = {};
                        Object[] fieldNameOut = new Object[1];
                        decodeChars(true, fieldOffset, fieldLength, fieldRotation, fieldChars, fieldNameOut);
                        // The static field named by the second decodeChars result is read with
                        // get(null) and used as the Parcelable.Creator for the Uri slot, so the
                        // cast holds only if that field is such a creator.
                        Uri uri = (Uri) NullableParcels.readNullable(data, (Parcelable.Creator) cls.getField((String) fieldNameOut[0]).get(null));
                        // Any nonzero int counts as true, matching the 1 or 0 Proxy writes.
                        boolean z = data.readInt() != 0;
                        notifyRelationshipValidation(relation, uri, z, NullableParcels.readNullable(data, Bundle.CREATOR));
                        return true;
                    }
                    case 7: {
                        Bundle _result = sendExtraCallbackForResult(data.readString(), NullableParcels.readNullable(data, Bundle.CREATOR));
                        reply.writeNoException();
                        // The result Bundle follows the no-exception header with a presence
                        // marker; flag 1 is Parcelable's PARCELABLE_WRITE_RETURN_VALUE.
                        NullableParcels.writeNullable(reply, _result, 1);
                        return true;
                    }
                    case 8:
                        // The first int is passed as the first argument, matching
                        // Proxy.notifyActivityResized, which writes height before width.
                        notifyActivityResized(data.readInt(), data.readInt(), NullableParcels.readNullable(data, Bundle.CREATOR));
                        return true;
                    default:
                        // Codes not handled here fall back to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } catch (Throwable th) {
                // Any throwable, including checked ones from reflection, leaves unchanged through
                // rethrow and is not wrapped.
                throw rethrow(th);
            }
        }

        // Builds a string from shifted characters, transformed through reflected helpers, then rotated and optionally reversed.
        private static void decodeChars(boolean reverse, int offset, int length, int rotation, char[] source, Object[] out) {
            // Nothing in this loop increments state.index itself; each pass relies on the
            // reflected (Object, Object) call given state twice to move it forward, and the output
            // array is sized by length, not by source.
            try {
                CharDecodeState state = new CharDecodeState();
                char[] result = new char[length];
                state.index = 0;
                Throwable failure;
                decode: while (true) {
                    if (state.index >= length) {
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            // Rotates left by rotation places. Example: length 5, rotation 2,
                            // result abcde: copy[0..1] goes to positions 3..4 and copy[2..4] to
                            // 0..2, giving cdeab. Rotation must not exceed length, or arraycopy
                            // throws.
                            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                // Fills reversed back to front, so cdeab becomes baedc; again the
                                // reflected call is what steps state.index.
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    // Both call sites share key 2110142399, so whichever runs
                                    // first loads the method and later lookups reuse it.
                                    Object method = ReflectionLoader.methodCache.get(2110142399);
                                    if (method == null) {
                                        int classOffset = Color.green(0) + 1522;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class cls = (Class) ReflectionLoader.loadClass(classOffset,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                + 41318), 12 - TextUtils.lastIndexOf("", '0', 0));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zero, same, (byte) same, nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionLoader.methodCache.put(2110142399, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    // A labelled break leaves both loops and goes to the failure
                                    // handling after the outer loop.
                                    break decode;
                                }
                            }
                            result = reversed;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    state.current = source[state.index];
                    // Adds offset to the source char; the sum is cast to char, so it wraps modulo
                    // 65536.
                    result[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char c = result[index];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // The char code goes first and the key second, matching the (int, int)
                        // signature requested from getMethod.
                        args[0] = (int) c;
                        Object method = ReflectionLoader.methodCache.get(602942914);
                        if (method == null) {
                            Class cls = (Class) ReflectionLoader.loadClass(1337 - Color.alpha(0),
                                    (char) (Color.rgb(0, 0, 0) + 16777216),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, one, (byte) (one - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(602942914, method);
                        }
                        // The transform returns a boxed Character that replaces the offset char at
                        // the same index.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    result[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionLoader.methodCache.get(2110142399);
                        if (method == null) {
                            Class cls = (Class) ReflectionLoader.loadClass(1522
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (41319 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, same, (byte) same, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful call continues to the next character; a throw falls
                        // through to the break below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so the
                // cause is thrown when present to surface the real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Builds a string from a seed byte followed by the running sums of offsets in DECODE_TABLE.
        private static void decodeBytes(int lengthSeed, int valueSeed, int indexSeed, Object[] out) {
            // With lengthSeed 0, length is 1, so the loop stores one byte and returns before
            // DECODE_TABLE is read, as at both call sites here.
            int value = valueSeed * 2 + 97;
            int length = 1 - lengthSeed * 4;
            int tableIndex = 4 - indexSeed * 3;
            byte[] table = DECODE_TABLE;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                // With no table, the start value moves up by length and the table index by one.
                value += length;
                tableIndex++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                if (next == length) {
                    // The hibyte constructor maps each byte to a char as (0 << 8) | (b & 0xff),
                    // giving chars 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Table bytes are signed, so a step can lower the running value as well as raise
                // it.
                value += table[tableIndex];
                tableIndex++;
                position = next;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at each call, so checked exceptions escape
            // undeclared; the RuntimeException return type only lets callers write throw
            // rethrow(th), since this method never returns.
            throw (T) thrown;
        }

        /**
         * Sending side: each method writes the descriptor and arguments in the order the Stub case
         * reads them, then transacts with the matching code.
         */
        static class Proxy implements BrowserTabsCallback {
            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void notifyNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException {
                // Parcels come from Android's pool and go back in finally, even when transact
                // throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeInt(navigationEvent);
                    NullableParcels.writeNullable(_data, (Parcelable) extras, 0);
                    // Flag 1 is FLAG_ONEWAY with a null reply, so the call returns without waiting
                    // and remote failures are not reported back.
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendExtraCallback(String callbackName, Bundle args) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeString(callbackName);
                    NullableParcels.writeNullable(_data, (Parcelable) args, 0);
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void notifyMessageChannelReady(Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    NullableParcels.writeNullable(_data, (Parcelable) extras, 0);
                    // Flags 0 makes this call block; readException then rethrows any exception the
                    // Stub wrote into the reply.
                    this.mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void postMessage(String message, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeString(message);
                    NullableParcels.writeNullable(_data, (Parcelable) extras, 0);
                    this.mRemote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyRelationshipValidation(int relation, Uri originAndScope, boolean result, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeInt(relation);
                    NullableParcels.writeNullable(_data, (Parcelable) originAndScope, 0);
                    // The boolean is sent as 1 or 0 because the Stub reads it back as an int.
                    _data.writeInt(result ? 1 : 0);
                    NullableParcels.writeNullable(_data, (Parcelable) extras, 0);
                    this.mRemote.transact(6, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public Bundle sendExtraCallbackForResult(String callbackName, Bundle args) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    _data.writeString(callbackName);
                    NullableParcels.writeNullable(_data, (Parcelable) args, 0);
                    this.mRemote.transact(7, _data, _reply, 0);
                    _reply.readException();
                    // The Bundle is fully built from the reply before finally recycles it, so
                    // returning here is sound.
                    return NullableParcels.readNullable(_reply, Bundle.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyActivityResized(int height, int width, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    // Height goes before width; the Stub hands the first int to
                    // notifyActivityResized's first parameter.
                    _data.writeInt(height);
                    _data.writeInt(width);
                    NullableParcels.writeNullable(_data, (Parcelable) extras, 0);
                    this.mRemote.transact(8, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Nullable Parcelable wire format: an int 1 followed by the object's own fields, or a lone int
     * 0 for null.
     */
    static class NullableParcels {
        private static <T extends Parcelable> void writeNullable(Parcel dest, T value, int flags) {
            if (value != null) {
                dest.writeInt(1);
                value.writeToParcel(dest, flags);
                return;
            }
            dest.writeInt(0);
        }

        private static <T> T readNullable(Parcel source, Parcelable.Creator<T> creator) {
            int paramPresent = source.readInt();
            if (paramPresent != 0) {
                // Any nonzero marker is treated as present and handed to the creator; a zero
                // returns null without reading further.
                return creator.createFromParcel(source);
            }
            return null;
        }
    }
}
