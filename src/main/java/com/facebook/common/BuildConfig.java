package com.facebook.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static long cipherKey;
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;
  private static int decodeCounter;
  private static int decodeBranch;
  private static int initCounter;
  private static int initBranch;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    NAME_SEED = 99;
    decodeCounter = 0;
    decodeBranch = 1;
    initCounter = 0;
    initBranch = 1;
    initKey();
    char[] packageNameData = {};
    int packageNameOffset = View.MeasureSpec.getSize(0);
    Object[] packageNameResult = new Object[1];
    decode(packageNameData, packageNameOffset, packageNameResult);
    LIBRARY_PACKAGE_NAME = ((String) packageNameResult[0]).intern();
    char[] buildTypeData = {};
    int buildTypeOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeData, buildTypeOffset, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int step = initCounter + 111;
    initBranch = step % 128;
    if (step % 2 == 0) {
      int unused = 38 / 0;
    }
  }

  /**
   * Decodes an encoded string and stores it in result[0].
   */
  private static void decode(char[] data, int offset, Object[] result) {
    try {
      CharDecodeState state = new CharDecodeState();
      char[] chars = CharDecodeState.prepare(BuildConfig.cipherKey ^ 0x991ed151d4324387L, data, offset);
      state.index = 4;
      int step = decodeCounter + 21;
      decodeBranch = step % 128;
      if (step % 2 == 0) {
        int unused = 3 % 2;
      }
      while (state.index < chars.length) {
        int loopStep = decodeCounter + 87;
        decodeBranch = loopStep % 128;
        int loopParity = loopStep % 2;
        state.offset = state.index - 4;
        int index = state.index;
        long mixed = chars[state.index] ^ chars[state.index % 4];
        long position = state.offset;
        long key = BuildConfig.cipherKey;
        char decoded;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = position;
          args[0] = mixed;
          Object method = ReflectionCache.METHOD_CACHE.get(692804793);
          if (method == null) {
            int classId = 1337 - Color.alpha(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Class target = (Class) ReflectionCache.loadClass(classId,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                TextUtils.lastIndexOf("", '0') + 14);
            byte nameBase = (byte) (NAME_SEED & 5);
            byte nameLength = (byte) (nameBase - 1);
            Object[] name = new Object[1];
            decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
            method = target.getMethod((String) name[0], long.class, long.class, long.class);
            ReflectionCache.METHOD_CACHE.put(692804793, method);
          }
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[index] = decoded;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.METHOD_CACHE.get(1712411853);
          if (method == null) {
            int classId = android.os.Process.getGidForName("") + 397;
            float minVolume = AudioTrack.getMinVolume();
            Class target = (Class) ReflectionCache.loadClass(classId,
                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                View.combineMeasuredStates(0, 0) + 29);
            byte nameBase = (byte) 0;
            byte nameLength = (byte) nameBase;
            Object[] name = new Object[1];
            decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
            method = target.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.METHOD_CACHE.put(1712411853, method);
          }
          // advances the decoder state to the next character
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initKey() {
    cipherKey = 7769872430726760051L;
  }

  /**
   * Builds a method name from NAME_BYTES and stores it in result[0].
   */
  private static void decodeName(byte base, byte length, int start, Object[] result) {
    int index = start + 4;
    byte[] source = NAME_BYTES;
    int value = base + 107;
    int last = length * 3;
    byte[] out = new byte[last + 1];
    int pos;
    if (source == null) {
      value += -index;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      index++;
      out[pos] = (byte) value;
      if (pos == last) {
        result[0] = new String(out, 0);
        return;
      }
      pos++;
      value += -source[index];
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
