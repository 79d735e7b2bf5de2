package com.selnonex.olopay;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.ClassResolver;
import internal.IndexHolder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static char[] charBuffer;
  private static final byte[] sourceBytes = new byte[]{};
  private static final int modulus;
  private static int decodeMix;
  private static int decodeSeed;
  private static int initSeed;
  private static int initMix;
  public static final String SDK_VERSION;
  public static final String SDK_BUILD_TYPE;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;

  static {
    modulus = 58;
    decodeMix = 0;
    decodeSeed = 1;
    initSeed = 0;
    initMix = 1;
    initBuffer();
    Object[] versionHolder = new Object[1];
    decode(new int[]{}, false, new byte[]{}, versionHolder);
    SDK_VERSION = ((String) versionHolder[0]).intern();
    Object[] buildTypeHolder = new Object[1];
    decode(new int[]{}, false, new byte[]{}, buildTypeHolder);
    SDK_BUILD_TYPE = ((String) buildTypeHolder[0]).intern();
    Object[] packageHolder = new Object[1];
    decode(new int[]{}, false, new byte[]{
            0x00,
            0x01,
            0x01,
            0x01,
            0x01,
            0x01,
            0x01,
            0x01,
            0x00,
            0x00,
            0x00,
            0x00,
            0x01,
            0x01
    }, packageHolder);
    LIBRARY_PACKAGE_NAME = ((String) packageHolder[0]).intern();
    Object[] flavorHolder = new Object[1];
    decode(new int[]{}, true, new byte[]{}, flavorHolder);
    FLAVOR = ((String) flavorHolder[0]).intern();
    Object[] typeHolder = new Object[1];
    decode(new int[]{}, true, new byte[]{
            0x00,
            0x00,
            0x00,
            0x00,
            0x01,
            0x01,
            0x01
    }, typeHolder);
    BUILD_TYPE = ((String) typeHolder[0]).intern();
    int step = initSeed + 59;
    initMix = step % 128;
    int stepParity = step % 2;
  }

  private static void decodeName(byte offsetInit, short multiplier, byte startPos, Object[] resultHolder) {
    int offset = offsetInit;
    int length = startPos;
    int multiplier2 = multiplier;
    byte[] data = sourceBytes;
    offset += 109;
    length *= 3;
    multiplier2 = 3 - 3 * multiplier2;

    byte[] dest = new byte[length + 1];
    int i = 0;
    if (data == null) {
      i = 0;
      offset = offset + -length;
    }
    while (true) {
      dest[i] = (byte) offset;
      if (i == length) {
        resultHolder[0] = new String(dest, 0);
        return;
      }
      i += 1;
      multiplier2 += 1;
      offset = offset + -data[multiplier2];
    }
  }

  static void initBuffer() {
    charBuffer = new char[]{};
  }

  /**
   * Decodes a string from the shared char buffer. {@code data} holds the start offset, the length,
   * a value subtracted from every char and a rotation count; the result is stored in
   * {@code resultHolder[0]}.
   */
  private static void decode(int[] data, boolean invert, byte[] bytes,
                             Object[] resultHolder) {
    try {
      IndexHolder position = new IndexHolder();
      int start = data[0];
      int length = data[1];
      int shift = data[2];
      int rotation = data[3];
      char[] buffer = charBuffer;
      Throwable failure;
      decoding: {
        if (buffer != null) {
          int step = decodeSeed + 101;
          decodeMix = step % 128;
          int stepParity = step % 2;
          int bufferLength = buffer.length;
          char[] translated = new char[bufferLength];
          for (int cIdx = 0; cIdx < bufferLength; cIdx++) {
            int loopStep = decodeSeed + 75;
            decodeMix = loopStep % 128;
            int loopParity = loopStep % 2;
            char aChar = buffer[cIdx];
            char result;
            try {
              Object[] args = new Object[]{(int) aChar};
              Object method = ClassResolver.methodCache.get(-1563397367);
              if (method == null) {
                int classId = 75 - ImageFormat.getBitsPerPixel(0);
                char classKey = (char) (TextUtils.indexOf("", "", 0) + 26904);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class<?>) ClassResolver.resolveClass(classId, classKey,
                        27 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                ClassResolver.methodCache.put(-1563397367, method);
              }
              result = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
            translated[cIdx] = result;
          }
          buffer = translated;
        }
        char[] chars = new char[length];
        System.arraycopy(buffer, start, chars, 0, length);
        if (bytes != null) {
          int step = decodeMix + 37;
          decodeSeed = step % 128;
          int stepParity = step % 2;
          char[] chars2 = new char[length];
          position.index = 0;
          char previous = '\0';
          while (position.index < length) {
            if (bytes[position.index] == 1) {
              int idx = position.index;
              char current = chars[position.index];
              char result;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ClassResolver.methodCache.get(1775548813);
                if (method == null) {
                  Class<?> theClass = (Class<?>) ClassResolver.resolveClass(1336 - MotionEvent.axisFromString(""),
                          (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                          13 - TextUtils.getTrimmedLength(""));
                  byte nameKey = (byte) 1;
                  byte nameStart = (byte) (nameKey - 1);
                  Object[] name = new Object[1];
                  decodeName(nameKey, nameStart, (byte) nameStart, name);
                  method = theClass.getMethod((String) name[0], int.class, int.class);
                  ClassResolver.methodCache.put(1775548813, method);
                }
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              chars2[idx] = result;
            } else {
              int idx = position.index;
              char current = chars[position.index];
              char result;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ClassResolver.methodCache.get(-601661733);
                if (method == null) {
                  int classId = KeyEvent.getDeadChar(0, 0) + 1572;
                  char classKey = (char) (21069 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  Class<?> theClass = (Class<?>) ClassResolver.resolveClass(classId, classKey,
                          (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28);
                  byte nameKey = (byte) 0;
                  byte nameStart = (byte) nameKey;
                  Object[] name = new Object[1];
                  decodeName(nameKey, nameStart, (byte) nameStart, name);
                  method = theClass.getMethod((String) name[0], int.class, int.class);
                  ClassResolver.methodCache.put(-601661733, method);
                }
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              chars2[idx] = result;
            }
            previous = chars2[position.index];
            // advances position.index
            try {
              Object[] args = new Object[]{position, position};
              Object method = ClassResolver.methodCache.get(-1694209110);
              if (method == null) {
                Class<?> theClass = (Class<?>) ClassResolver.resolveClass(1616 - TextUtils.indexOf("", '0', 0),
                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                        28 - View.combineMeasuredStates(0, 0));
                byte nameKey = (byte) 3;
                byte nameStart = (byte) (nameKey - 3);
                Object[] name = new Object[1];
                decodeName(nameKey, nameStart, (byte) nameStart, name);
                method = theClass.getMethod((String) name[0], Object.class, Object.class);
                ClassResolver.methodCache.put(-1694209110, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
          }
          chars = chars2;
        }
        if (rotation > 0) {
          int step = decodeSeed + 21;
          decodeMix = step % 128;
          int stepParity = step % 2;
          char[] chars2 = new char[length];
          System.arraycopy(chars, 0, chars2, 0, length);
          int split = length - rotation;
          System.arraycopy(chars2, 0, chars, split, rotation);
          System.arraycopy(chars2, rotation, chars, 0, split);
        }
        if (invert) {
          char[] chars2 = new char[length];
          position.index = 0;
          while (position.index < length) {
            chars2[position.index] = chars[length - position.index - 1];
            position.index++;
          }
          chars = chars2;
        }
        if (shift > 0) {
          position.index = 0;
          while (position.index < length) {
            chars[position.index] = (char) (chars[position.index] - data[2]);
            position.index++;
          }
        }
        resultHolder[0] = new String(chars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
