package com.google.firebase.encoders.json;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.ReflectionCache;

public final class BuildConfig {
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final boolean DEBUG = false;
  public static final String FLAVOR;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;
  private static char[] chars;
  private static final byte[] encodedBytes = {};
  private static final int keyMask = 252;
  private static int parity = 1;
  private static int readIndex = 0;
  private static int initIndex;
  private static int initParity;

  static {
    initParity = 0;
    initIndex = 1;
    staticInit();
    int[] versionKey = {};
    byte[] versionMask = {0, 0, 1, 1, 0, 0};
    Object[] versionResult = new Object[1];
    decodeString(versionKey, true, versionMask, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    FLAVOR = "";
    int[] buildTypeKey = {};
    byte[] buildTypeMask = {};
    Object[] buildTypeResult = new Object[1];
    decodeString(buildTypeKey, false, buildTypeMask, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int[] applicationIdKey = {};
    byte[] applicationIdMask = {};
    Object[] applicationIdResult = new Object[1];
    decodeString(applicationIdKey, true, applicationIdMask, applicationIdResult);
    APPLICATION_ID = ((String) applicationIdResult[0]).intern();
    int next = initIndex + 87;
    initParity = next % 128;
    int unusedBit = next % 2;
  }

  // Copies a slice of chars, then optionally combines it per mask, rotates, reverses and shifts it.
  private static void decodeString(int[] key, boolean reverse, byte[] mask, Object[] result) {
    try {
      IndexHolder holder = new IndexHolder();
      int offset = key[0];
      int length = key[1];
      int shift = key[2];
      int rotation = key[3];
      char[] source = BuildConfig.chars;
      Throwable error;
      decode: {
        if (source != null) {
          int sourceLength = source.length;
          char[] converted = new char[sourceLength];
          int index = 0;
          while (index < sourceLength) {
            int counter = readIndex + 43;
            parity = counter % 128;
            if (counter % 2 == 0) {
              char value = source[index];
              char charValue;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.methodCache.get(-1563397367);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(Color.red(0) + 76,
                      (char) (26904 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                      TextUtils.getOffsetAfter("", 0) + 27)).getMethod("", int.class);
                  ReflectionCache.methodCache.put(-1563397367, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              converted[index] = charValue;
              continue;
            }
            char value = source[index];
            char charValue;
            try {
              Object[] args = {(int) value};
              Object method = ReflectionCache.methodCache.get(-1563397367);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(76 - View.MeasureSpec.getMode(0),
                    (char) (View.combineMeasuredStates(0, 0) + 26904),
                    26 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                ReflectionCache.methodCache.put(-1563397367, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            converted[index] = charValue;
            index++;
          }
          source = converted;
        }
        char[] decoded = new char[length];
        System.arraycopy(source, offset, decoded, 0, length);
        if (mask != null) {
          char[] combined = new char[length];
          holder.index = 0;
          char previous = '\0';
          while (holder.index < length) {
            int counter = parity + 53;
            readIndex = counter % 128;
            int unusedBit = counter % 2;
            if (mask[holder.index] == 1) {
              int next = readIndex + 105;
              parity = next % 128;
              int unusedNext = next % 2;
              int position = holder.index;
              char current = decoded[holder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(1775548813);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class type = (Class) ReflectionCache.loadClass(1338
                      - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                      (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13);
                  byte baseByte = (byte) 1;
                  byte offsetByte = (byte) (baseByte - 1);
                  Object[] name = new Object[1];
                  decryptString(baseByte, offsetByte, (byte) offsetByte, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(1775548813, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              combined[position] = charValue;
            } else {
              int position = holder.index;
              char current = decoded[holder.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(-601661733);
                if (method == null) {
                  int classId = 1572 - View.MeasureSpec.getMode(0);
                  char classKey = (char) (21069 - View.combineMeasuredStates(0, 0));
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27);
                  byte baseByte = (byte) 0;
                  byte offsetByte = (byte) baseByte;
                  Object[] name = new Object[1];
                  decryptString(baseByte, offsetByte, (byte) offsetByte, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(-601661733, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              combined[position] = charValue;
            }
            previous = combined[holder.index];
            // The reflective call advances holder.index.
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.methodCache.get(-1694209110);
              if (method == null) {
                int classId = AndroidCharacter.getMirror('0') + 1569;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class type = (Class) ReflectionCache.loadClass(classId,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte baseByte = (byte) 3;
                byte offsetByte = (byte) (baseByte - 3);
                Object[] name = new Object[1];
                decryptString(baseByte, offsetByte, (byte) offsetByte, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1694209110, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
          }
          decoded = combined;
        }
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, decoded, split, rotation);
          System.arraycopy(copy, rotation, decoded, 0, split);
        }
        if (reverse) {
          int counter = readIndex + 115;
          parity = counter % 128;
          int unusedBit = counter % 2;
          char[] reversed = new char[length];
          holder.index = 0;
          while (holder.index < length) {
            reversed[holder.index] = decoded[length - holder.index - 1];
            holder.index++;
          }
          decoded = reversed;
        }
        if (shift > 0) {
          holder.index = 0;
          while (holder.index < length) {
            decoded[holder.index] = (char) (decoded[holder.index] - key[2]);
            holder.index++;
          }
        }
        result[0] = new String(decoded);
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable failure) {
      throw rethrow(failure);
    }
  }

  static void staticInit() {
    chars = new char[]{};
  }

  private static void decryptString(int base, byte start, int count, Object[] result) {
    int length = 1 - count * 2;
    int value = base + 109;
    int position = 4 - start * 2;
    byte[] source = encodedBytes;
    byte[] bytes = new byte[length];
    int index;
    if (source == null) {
      position++;
      value = length + value;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) value;
      if (next == length) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[position];
      position++;
      value += delta;
      index = next;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
