package com.stripe.android.uicore;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CharDecoder;
import runtime.ReflectionCache;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int callIndex;
    private static int callIndexNext;
    private static int counter;
    private static int counterNext;
    private static final byte[] encodedBytes = {};
    private static long key;
    private static final int keySeed;

    static {
        keySeed = 71;
        BuildConfig.callIndex = 0;
        BuildConfig.callIndexNext = 1;
        BuildConfig.counter = 0;
        BuildConfig.counterNext = 1;
        BuildConfig.initKey();
        char[] encoded = new char[]{};
        int offset = TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        BuildConfig.decode(encoded, offset, result);
        LIBRARY_PACKAGE_NAME = ((String)result[0]).intern();
        char[] encodedType = new char[]{};
        offset = ViewConfiguration.getTapTimeout() >> 16;
        result = new Object[1];
        BuildConfig.decode(encodedType, offset, result);
        BUILD_TYPE = ((String)result[0]).intern();
        int step = BuildConfig.counterNext + 43;
        BuildConfig.counter = step % 0x80;
        if(step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
        try {
            CharDecoder decoder = new CharDecoder();
            char[] chars = CharDecoder.decrypt(BuildConfig.key ^ 0x991ed151d4324387L, encoded, offset);
            decoder.position = 4;
            int step = BuildConfig.callIndex + 79;
            BuildConfig.callIndexNext = step % 0x80;
            int parity = step % 2;
            while(decoder.position < chars.length) {
                decoder.offset = decoder.position - 4;
                int position = decoder.position;
                long mixed = chars[decoder.position] ^ chars[decoder.position % 4];
                long charOffset = decoder.offset;
                long currentKey = BuildConfig.key;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = charOffset;
                    args[0] = mixed;
                    Method method = (Method)ReflectionCache.methods.get(692804793);
                    if(method == null) {
                        int classIndex = Color.green(0) + 1337;
                        char classKey = (char)Color.argb(0, 0, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class)ReflectionCache.loadClass(classIndex, classKey, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 12);
                        byte seed = (byte)0;
                        byte lengthSeed = (byte)(seed + 1);
                        Object[] name = new Object[1];
                        BuildConfig.decodeString(seed, lengthSeed, ((byte)(lengthSeed - 1)), name);
                        method = helperClass.getMethod(((String)name[0]), long.class, long.class, long.class);
                        ReflectionCache.methods.put(692804793, method);
                    }
                    decodedChar = (Character)method.invoke(null, args);
                }
                catch(Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = {decoder, decoder};
                    Method method = (Method)ReflectionCache.methods.get(1712411853);
                    if(method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classIndex = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 395;
                        char classKey = (char)Drawable.resolveOpacity(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helperClass = (Class)ReflectionCache.loadClass(classIndex, classKey, (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 28);
                        byte seed = (byte)0;
                        byte lengthSeed = (byte)seed;
                        Object[] name = new Object[1];
                        BuildConfig.decodeString(seed, lengthSeed, ((byte)lengthSeed), name);
                        method = helperClass.getMethod(((String)name[0]), Object.class, Object.class);
                        ReflectionCache.methods.put(1712411853, method);
                    }
                    method.invoke(null, args);
                }
                catch(Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            String s = new String(chars, 4, chars.length - 4);
            int next = BuildConfig.callIndex + 125;
            BuildConfig.callIndexNext = next % 0x80;
            if(next % 2 == 0) {
                ((Object)null).hashCode();
                throw null;
            }
            result[0] = s;
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a reflected method name from encodedBytes into result[0].
    private static void decodeString(int seed, int lengthSeed, byte count, Object[] result) {
        byte[] source = BuildConfig.encodedBytes;
        int position = 3 - seed * 4;
        int last = count * 3;
        int value = lengthSeed + 107;
        byte[] out = new byte[last + 1];
        int index = 0;
        if(source == null) {
            value = position + -value;
        }
        else {
            index = 0;
        }
        while(true) {
            ++position;
            out[index] = (byte)value;
            if(index == last) {
                break;
            }
            byte delta = source[position];
            ++index;
            value += -delta;
        }
        result[0] = new String(out, 0);
    }

    static void initKey() {
        BuildConfig.key = -5609137392768831901L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
