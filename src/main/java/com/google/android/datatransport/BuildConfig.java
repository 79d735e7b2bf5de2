package com.google.android.datatransport;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.IndexHolder;
import internal.Reflector;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = -1;

  private static char[] encodedChars;

  private static final byte[] encodedBytes = {};
  private static final int keyMask = 233;

  private static int rotationIndexA = 0;
  private static int rotationIndexB = 1;
  private static int counterOut = 0;
  private static int counterIn = 1;

  public static final String APPLICATION_ID;

  public static final String BUILD_TYPE;

  public static final String FLAVOR;

  public static final String VERSION_NAME;
  static {
    initEncodedChars();
    FLAVOR = "";
    VERSION_NAME = "";
    BUILD_TYPE = ((String) decodeChars(new int[]{}, false, new byte[]{0, 1, 1, 1, 0, 0, 0}, new Object[1])[0]).intern();
    APPLICATION_ID = ((String) decodeChars(new int[]{}, true, null, new Object[1])[0]).intern();
    int step = counterIn + 109;
    counterOut = step % 128;
    int parity = step % 2;
  }

  // Decodes one packed string into destArray[0]; the per-char transforms are looked up reflectively and cached.
  private static Object[] decodeChars(int[] param, boolean altForLoop, byte[] nullArray, Object[] destArray) {
    try {
      IndexHolder inner = new IndexHolder();
      int obfuscatedLength = param[0];
      int originalLength = param[1];
      int length = param[2];
      int offset = param[3];
      char[] strBuilder = encodedChars;
      Throwable error;
      decode: {
        if (strBuilder != null) {
          int length1 = strBuilder.length;
          char[] strBuilder1 = new char[length1];
          for (int i = 0; i < length1; i++) {
            char value = strBuilder[i];
            char charValue;
            try {
              Object[] converterData = {(int) value};
              Object converter = Reflector.methodCache.get(-1563397367);
              if (converter == null) {
                converter = ((Class) Reflector.loadClass(76 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (26904 - TextUtils.getTrimmedLength("")),
                    (android.os.Process.myPid() >> 22) + 27)).getMethod("", int.class);
                Reflector.methodCache.put(-1563397367, converter);
              }
              charValue = (Character) ((Method) converter).invoke(null, converterData);
            } catch (Throwable e1) {
              error = e1;
              break decode;
            }
            strBuilder1[i] = charValue;
          }
          strBuilder = strBuilder1;
        }
        char[] strBuilder2 = new char[originalLength];
        System.arraycopy(strBuilder, obfuscatedLength, strBuilder2, 0, originalLength);
        if (nullArray != null) {
          char[] strBuilder3 = new char[originalLength];
          inner.index = 0;
          char c = '\0';
          while (inner.index < originalLength) {
            if (nullArray[inner.index] == 1) {
              int step = rotationIndexB + 101;
              rotationIndexA = step % 128;
              int parity = step % 2;
              int index = inner.index;
              char current = strBuilder2[inner.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) c;
                args[0] = (int) current;
                Object cachedMethod = Reflector.methodCache.get(1775548813);
                if (cachedMethod == null) {
                  Class type = (Class) Reflector.loadClass(1337
                          - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      (char) (-1 - android.os.Process.getGidForName("")),
                      13 - TextUtils.getCapsMode("", 0, 0));
                  byte nameByte = (byte) (keyMask & 7);
                  byte nameParam = (byte) (nameByte - 1);
                  Object[] nameHolder = new Object[1];
                  decodeString(nameByte, nameParam, (byte) (nameParam - 1), nameHolder);
                  cachedMethod = type.getMethod((String) nameHolder[0], int.class, int.class);
                  Reflector.methodCache.put(1775548813, cachedMethod);
                }
                charValue = (Character) ((Method) cachedMethod).invoke(null, args);
              } catch (Throwable e1) {
                error = e1;
                break decode;
              }
              strBuilder3[index] = charValue;
            } else {
              int index = inner.index;
              char current = strBuilder2[inner.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) c;
                args[0] = (int) current;
                Object cachedMethod = Reflector.methodCache.get(-601661733);
                if (cachedMethod == null) {
                  int typeId = 1572 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class type = (Class) Reflector.loadClass(typeId,
                      (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                          + 21068), (ViewConfiguration.getLongPressTimeout() >> 16) + 28);
                  byte nameByte = (byte) 0;
                  byte nameParam = (byte) nameByte;
                  Object[] nameHolder = new Object[1];
                  decodeString(nameByte, nameParam, (byte) (nameParam - 1), nameHolder);
                  cachedMethod = type.getMethod((String) nameHolder[0], int.class, int.class);
                  Reflector.methodCache.put(-601661733, cachedMethod);
                }
                charValue = (Character) ((Method) cachedMethod).invoke(null, args);
              } catch (Throwable e1) {
                error = e1;
                break decode;
              }
              strBuilder3[index] = charValue;
            }
            c = strBuilder3[inner.index];
            // advances inner.index
            try {
              Object[] args = {inner, inner};
              Object cachedMethod = Reflector.methodCache.get(-1694209110);
              if (cachedMethod == null) {
                int typeId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1617;
                char typeKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                Class type = (Class) Reflector.loadClass(typeId, typeKey,
                    29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                byte nameByte = (byte) 3;
                byte nameParam = (byte) (nameByte - 3);
                Object[] nameHolder = new Object[1];
                decodeString(nameByte, nameParam, (byte) (nameParam - 1), nameHolder);
                cachedMethod = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                Reflector.methodCache.put(-1694209110, cachedMethod);
              }
              ((Method) cachedMethod).invoke(null, args);
            } catch (Throwable e1) {
              error = e1;
              break decode;
            }
          }
          int step = rotationIndexA + 3;
          rotationIndexB = step % 128;
          if (step % 2 == 0) {
            int parity = 3 % 2;
          }
          strBuilder2 = strBuilder3;
        }
        if (offset > 0) {
          int step = rotationIndexB + 73;
          rotationIndexA = step % 128;
          int parity = step % 2;
          char[] strBuilder4 = new char[originalLength];
          System.arraycopy(strBuilder2, 0, strBuilder4, 0, originalLength);
          System.arraycopy(strBuilder4, 0, strBuilder2, originalLength - offset, offset);
          System.arraycopy(strBuilder4, offset, strBuilder2, 0, originalLength - offset);
        }
        if (altForLoop) {
          int step = rotationIndexB + 69;
          rotationIndexA = step % 128;
          int parity = step % 2;
          char[] strBuilder5 = new char[originalLength];
          inner.index = 0;
          while (inner.index < originalLength) {
            strBuilder5[inner.index] = strBuilder2[(originalLength - inner.index) - 1];
            inner.index++;
          }
          strBuilder2 = strBuilder5;
        }
        if (length > 0) {
          inner.index = 0;
          while (inner.index < originalLength) {
            int step = rotationIndexB + 3;
            rotationIndexA = step % 128;
            int parity = step % 2;
            strBuilder2[inner.index] = (char) (strBuilder2[inner.index] - param[2]);
            inner.index++;
          }
        }
        destArray[0] = new String(strBuilder2);
        return destArray;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initEncodedChars() {
    encodedChars = new char[]{};
  }

  // Builds a method name from encodedBytes into destArray[0].
  private static void decodeString(byte initialByte, short param, short length, Object[] destArray) {
    int cur = initialByte + 109;
    final int range = 1 - param * 2;
    int mid = length + 4;
    byte[] bytesSource = encodedBytes;
    byte[] bytesArr = new byte[range];
    int i;
    if (bytesSource == null) {
      i = 0;
      cur = mid + range;
    } else {
      i = 0;
    }
    while (true) {
      int next = i + 1;
      bytesArr[i] = (byte) cur;
      mid++;
      if (next == range) {
        destArray[0] = new String(bytesArr, 0);
        return;
      }
      byte delta = bytesSource[mid];
      i = next;
      cur += delta;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable tr) throws T {
    throw (T) tr;
  }
}
