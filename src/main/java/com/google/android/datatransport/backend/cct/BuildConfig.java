package com.google.android.datatransport.backend.cct;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.UrlState;
import internal.Reflector;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  private static int seedValue;
  private static final byte[] encodedBytes = {};
  private static final int keyMask = 174;

  private static int rotationIndexA = 0;
  private static int rotationIndexB = 1;
  private static int stateC = 0;
  private static int stateD = 1;

  public static final String BUILD_TYPE;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String VERSION_NAME;
  static {
    initSeed();
    float minVolume = AudioTrack.getMinVolume();
    VERSION_NAME = ((String) decodeChars(133 + (KeyEvent.getMaxKeyCode() >> 16), new char[]{}, 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
        5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false, new Object[1])[0]).intern();
    float complexToFloat = TypedValue.complexToFloat(0);
    LIBRARY_PACKAGE_NAME = ((String) decodeChars(183 - (KeyEvent.getMaxKeyCode() >> 16), new char[]{},
        44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 10 + TextUtils.indexOf("", "", 0), false, new Object[1])[0]).intern();
    BUILD_TYPE = ((String) decodeChars(189 + Color.argb(0, 0, 0, 0), new char[]{}, 7 + (ViewConfiguration.getPressedStateDuration() >> 16),
        7 - TextUtils.getOffsetAfter("", 0), true, new Object[1])[0]).intern();
    int step = stateC + 55;
    stateD = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  // Decodes one packed string into destArray[0]; the per-char transforms are looked up reflectively and cached.
  private static Object[] decodeChars(int length, char[] param, int engine, int offset, boolean firstStep, Object[] destArray) {
    try {
      UrlState inner = new UrlState();
      char[] strBuilder = new char[engine];
      inner.pos = 0;
      Throwable error;
      decode: while (true) {
        if (inner.pos >= engine) {
          if (offset > 0) {
            inner.shift = offset;
            char[] charArray = new char[engine];
            System.arraycopy(strBuilder, 0, charArray, 0, engine);
            System.arraycopy(charArray, 0, strBuilder, engine - inner.shift, inner.shift);
            System.arraycopy(charArray, inner.shift, strBuilder, 0, engine - inner.shift);
            int step = rotationIndexA + 99;
            rotationIndexB = step % 128;
            int parity = step % 2;
          }
          if (firstStep) {
            char[] charArray = new char[engine];
            inner.pos = 0;
            while (inner.pos < engine) {
              charArray[inner.pos] = strBuilder[(engine - inner.pos) - 1];
              // advances inner.pos
              try {
                Object[] args = {inner, inner};
                Object cachedMethod = Reflector.methodCache.get(2110142399);
                if (cachedMethod == null) {
                  Class type = (Class) Reflector.loadClass(1522 - TextUtils.indexOf("", "", 0),
                      (char) (View.combineMeasuredStates(0, 0) + 41319),
                      Color.argb(0, 0, 0, 0) + 13);
                  byte nameByte = (byte) 0;
                  byte nameParam = (byte) nameByte;
                  Object[] nameHolder = new Object[1];
                  decodeString(nameByte, nameParam, (byte) nameParam, nameHolder);
                  cachedMethod = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                  Reflector.methodCache.put(2110142399, cachedMethod);
                }
                ((Method) cachedMethod).invoke(null, args);
              } catch (Throwable e1) {
                error = e1;
                break decode;
              }
            }
            strBuilder = charArray;
          }
          String fResult = new String(strBuilder);
          int step = rotationIndexA + 47;
          rotationIndexB = step % 128;
          if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
          destArray[0] = fResult;
          return destArray;
        }
        int step = rotationIndexB + 13;
        rotationIndexA = step % 128;
        int parity = step % 2;
        inner.current = param[inner.pos];
        strBuilder[inner.pos] = (char) ((char) (length + inner.current));
        int pos = inner.pos;
        char current = strBuilder[pos];
        int seed = seedValue;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) current;
          Object cachedMethod = Reflector.methodCache.get(602942914);
          if (cachedMethod == null) {
            Class type = (Class) Reflector.loadClass(1337 - (android.os.Process.myPid() >> 22),
                (char) (48 - AndroidCharacter.getMirror('0')),
                13 - (ViewConfiguration.getTapTimeout() >> 16));
            byte nameByte = (byte) 0;
            byte nameParam = (byte) nameByte;
            Object[] nameHolder = new Object[1];
            decodeString(nameByte, nameParam, (byte) (nameParam + 1), nameHolder);
            cachedMethod = type.getMethod((String) nameHolder[0], int.class, int.class);
            Reflector.methodCache.put(602942914, cachedMethod);
          }
          charValue = (Character) ((Method) cachedMethod).invoke(null, args);
        } catch (Throwable e1) {
          error = e1;
          break decode;
        }
        strBuilder[pos] = charValue;
        // advances inner.pos
        try {
          Object[] args = {inner, inner};
          Object cachedMethod = Reflector.methodCache.get(2110142399);
          if (cachedMethod == null) {
            Class type = (Class) Reflector.loadClass(1522 - Color.blue(0),
                (char) (TextUtils.getTrimmedLength("") + 41319), TextUtils.getOffsetAfter("", 0) + 13);
            byte nameByte = (byte) 0;
            byte nameParam = (byte) nameByte;
            Object[] nameHolder = new Object[1];
            decodeString(nameByte, nameParam, (byte) nameParam, nameHolder);
            cachedMethod = type.getMethod((String) nameHolder[0], Object.class, Object.class);
            Reflector.methodCache.put(2110142399, cachedMethod);
          }
          ((Method) cachedMethod).invoke(null, args);
        } catch (Throwable e1) {
          error = e1;
          break decode;
        }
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

  static void initSeed() {
    seedValue = -1632270464;
  }

  // Builds a method name from encodedBytes into destArray[0].
  private static void decodeString(byte initialByte, short param, int range, Object[] destArray) {
    int i = 1 - param * 4;
    int mid = 3 - initialByte * 2;
    byte[] bytesSource = encodedBytes;
    int currentIndex = range * 2 + 97;
    byte[] bytesArr = new byte[i];
    int j;
    if (bytesSource == null) {
      j = 0;
      currentIndex = -mid + i;
    } else {
      j = 0;
    }
    while (true) {
      int next = j + 1;
      bytesArr[j] = (byte) currentIndex;
      if (next == i) {
        destArray[0] = new String(bytesArr, 0);
        return;
      }
      mid++;
      byte delta = bytesSource[mid];
      j = next;
      currentIndex = -delta + currentIndex;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable tr) throws T {
    throw (T) tr;
  }
}
