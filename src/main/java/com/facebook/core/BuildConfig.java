package com.facebook.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.ReflectionCache;
import guard.StringDecodeState;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static int lookupOffset;
  private static byte[] keyBytes;
  private static short[] keyShorts;
  private static int charKey;
  private static int lengthKey;
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;
  private static int decodeCounter;
  private static int decodeBranch;
  private static int initBranch;
  private static int initCounter;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    NAME_SEED = 127;
    decodeCounter = 0;
    decodeBranch = 1;
    initBranch = 0;
    initCounter = 1;
    initKeys();
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int packageNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 38;
    int packageNameStart = 72256760 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    short packageNameAddend = (short) (ViewConfiguration.getEdgeSlop() >> 16);
    byte packageNameMask = (byte) (Color.blue(0) - 75);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int packageNameSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 654484358;
    Object[] packageNameResult = new Object[1];
    decode(packageNameLength, packageNameStart, packageNameAddend, packageNameMask, packageNameSeed, packageNameResult);
    LIBRARY_PACKAGE_NAME = ((String) packageNameResult[0]).intern();
    int buildTypeLength = TextUtils.indexOf("", '0') - 36;
    long uptimeMillis = SystemClock.uptimeMillis();
    int buildTypeStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 72256776;
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    short buildTypeAddend = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    byte buildTypeMask = (byte) (-55 - KeyEvent.getDeadChar(0, 0));
    float complexToFloat = TypedValue.complexToFloat(0);
    int buildTypeSeed = -654484344 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeLength, buildTypeStart, buildTypeAddend, buildTypeMask, buildTypeSeed, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int step = initCounter + 39;
    initBranch = step % 128;
    int parity = step % 2;
  }

  /**
   * Decodes an encoded string from the key tables and stores it in result[0].
   */
  private static void decode(int lengthSeed, int start, short addend, byte mask, int charSeed, Object[] result) {
    try {
      StringDecodeState state = new StringDecodeState();
      StringBuilder builder = new StringBuilder();
      int lengthKey = BuildConfig.lengthKey;
      Throwable failure;
      decoding: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = lengthSeed;
          Object method = ReflectionCache.METHOD_CACHE.get(1893880554);
          if (method == null) {
            Class target = (Class) ReflectionCache.loadClass(664 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (ImageFormat.getBitsPerPixel(0) + 1), Color.green(0) + 24);
            byte nameBase = (byte) 0;
            byte nameLength = (byte) nameBase;
            Object[] name = new Object[1];
            decodeName(nameBase, nameLength, (byte) nameLength, name);
            method = target.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.METHOD_CACHE.put(1893880554, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break decoding;
        }
        int fromTable;
        if (length == -1) {
          int counter = decodeCounter;
          int step = counter + 107;
          decodeBranch = step % 128;
          if (step % 2 == 0) {
            fromTable = 0;
          } else {
            fromTable = 1;
          }
          counter += 29;
          decodeBranch = counter % 128;
          int parity = counter % 2;
        } else {
          int step = decodeCounter + 55;
          decodeBranch = step % 128;
          int parity = step % 2;
          fromTable = 0;
        }
        // a length of -1 means the real length is stored in the key tables
        if (fromTable != 0) {
          byte[] bytes = BuildConfig.keyBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] decoded = new byte[count];
            for (int j = 0; j < count; j++) {
              int step = decodeBranch + 73;
              decodeCounter = step % 128;
              int parity = step % 2;
              byte raw = bytes[j];
              byte value;
              try {
                Object[] args = {(int) raw};
                Object method = ReflectionCache.METHOD_CACHE.get(-1439763724);
                if (method == null) {
                  Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 303,
                      (char) (51628 - TextUtils.indexOf("", "", 0)),
                      (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18);
                  byte nameBase = (byte) 0;
                  byte nameLength = (byte) nameBase;
                  Object[] name = new Object[1];
                  decodeName(nameBase, nameLength, (byte) (nameLength + 1), name);
                  method = target.getMethod((String) name[0], int.class);
                  ReflectionCache.METHOD_CACHE.put(-1439763724, method);
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              decoded[j] = value;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            byte[] table = BuildConfig.keyBytes;
            int offset = BuildConfig.lookupOffset;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = offset;
              args[0] = start;
              Object method = ReflectionCache.METHOD_CACHE.get(1893880554);
              if (method == null) {
                Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 664,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    Color.alpha(0) + 24);
                byte nameBase = (byte) 0;
                byte nameLength = (byte) nameBase;
                Object[] name = new Object[1];
                decodeName(nameBase, nameLength, (byte) nameLength, name);
                method = target.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.METHOD_CACHE.put(1893880554, method);
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
            length = (byte) ((byte) (int) (table[index] ^ 0xd87365a511cbe8d0L)
                + (int) (BuildConfig.lengthKey ^ 0xd87365a511cbe8d0L));
          } else {
            length = (short) ((short) (int) (keyShorts[start
                + (int) (BuildConfig.lookupOffset ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                + (int) (BuildConfig.lengthKey ^ 0xd87365a511cbe8d0L));
          }
        }
        if (length > 0) {
          int step = decodeBranch + 47;
          int stepMod = step % 128;
          decodeCounter = stepMod;
          int parity = step % 2;
          int base = start + length - 2 + (int) (BuildConfig.lookupOffset ^ 0xd87365a511cbe8d0L);
          int extra;
          if (fromTable != 0) {
            stepMod += 105;
            decodeBranch = stepMod % 128;
            int extraParity = stepMod % 2;
            extra = 1;
          } else {
            extra = 0;
          }
          state.position = base + extra;
          int seed = BuildConfig.charKey;
          Object first;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = seed;
            args[1] = charSeed;
            args[0] = state;
            Object method = ReflectionCache.METHOD_CACHE.get(259316430);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(102 - TextUtils.indexOf("", '0', 0),
                  (char) (ViewConfiguration.getTapTimeout() >> 16),
                  TextUtils.lastIndexOf("", '0') + 29))
                  .getMethod("", Object.class, int.class, int.class, Object.class);
              ReflectionCache.METHOD_CACHE.put(259316430, method);
            }
            // computes the first character and returns the builder
            first = ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break decoding;
          }
          ((StringBuilder) first).append(state.current);
          state.previous = state.current;
          byte[] bytes = BuildConfig.keyBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] decoded = new byte[count];
            for (int j = 0; j < count; j++) {
              int loopStep = decodeCounter + 37;
              decodeBranch = loopStep % 128;
              if (loopStep % 2 == 0) {
                decoded[j] = (byte) (int) (bytes[j] - -2849822379552806704L);
              } else {
                decoded[j] = (byte) (int) (bytes[j] ^ 0xd87365a511cbe8d0L);
              }
            }
            bytes = decoded;
          }
          int useBytes;
          if (bytes != null) {
            int flagStep = decodeBranch + 83;
            decodeCounter = flagStep % 128;
            int flagParity = flagStep % 2;
            useBytes = 1;
          } else {
            useBytes = 0;
          }
          state.count = 1;
          while (state.count < length) {
            if (useBytes != 0) {
              int charStep = decodeCounter + 105;
              decodeBranch = charStep % 128;
              int charParity = charStep % 2;
              byte key = (byte) (int) (BuildConfig.keyBytes[state.position--] ^ 0xd87365a511cbe8d0L);
              state.current = (char) (state.previous + ((byte) (key + addend) ^ mask));
            } else {
              short key = (short) (int) (keyShorts[state.position--] ^ 0xd87365a511cbe8d0L);
              state.current = (char) (state.previous + ((short) (key + addend) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        result[0] = builder.toString();
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initKeys() {
    lookupOffset = -361063464;
    lengthKey = 298576116;
    charKey = 919161658;
    keyBytes = new byte[]{};
  }

  /**
   * Builds a method name from NAME_BYTES and stores it in result[0].
   */
  private static void decodeName(short base, int length, byte start, Object[] result) {
    byte[] source = NAME_BYTES;
    int index = base * 3 + 4;
    int value = start * 3 + 103;
    int last = length * 2;
    byte[] out = new byte[last + 1];
    int pos;
    if (source == null) {
      pos = 0;
      value = index++ + -value;
    } else {
      pos = 0;
    }
    while (true) {
      out[pos] = (byte) value;
      if (pos == last) {
        result[0] = new String(out, 0);
        return;
      }
      pos++;
      byte next = source[index];
      index++;
      value += -next;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
