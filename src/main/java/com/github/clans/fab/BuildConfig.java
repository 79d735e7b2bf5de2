package com.github.clans.fab;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.ClassLookup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 10604;
  public static final String VERSION_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  private static final byte[] encodedBytes = {};

  private static final int keySize;

  private static int cursorA;

  private static int cursorB;

  private static int cursorC;

  private static int cursorD;

  private static char[] chars;

  private static char key;

  static {
    keySize = 142;
    cursorA = 0;
    cursorB = 1;
    cursorC = 0;
    cursorD = 1;
    initStatics();
    char[] versionChars = {};
    byte versionKey = (byte) (121 - ExpandableListView.getPackedPositionGroup(0L));
    int versionLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
    Object[] versionOut = new Object[1];
    decode(versionChars, versionKey, versionLength, versionOut);
    VERSION_NAME = ((String) versionOut[0]).intern();
    FLAVOR = "";
    char[] buildTypeChars = {};
    byte buildTypeKey = (byte) (33 - MotionEvent.axisFromString(""));
    int buildTypeLength = 7 - Color.blue(0);
    Object[] buildTypeOut = new Object[1];
    decode(buildTypeChars, buildTypeKey, buildTypeLength, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    char[] applicationIdChars = {};
    byte applicationIdKey = (byte) (View.resolveSizeAndState(0, 0, 0) + 122);
    int applicationIdLength = 20 - TextUtils.getTrimmedLength("");
    Object[] applicationIdOut = new Object[1];
    decode(applicationIdChars, applicationIdKey, applicationIdLength, applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int step = cursorD + 53;
    cursorC = step % 128;
    int stepParity = step % 2;
  }

  private static void initStatics() {
    chars = new char[]{};
    key = '\uc102';
  }

  /**
   * Decodes an obfuscated character sequence of length {@code i} and stores the result in {@code objArr[0]}.
   */
  private static void decode(char[] cArr, byte b, int i, Object[] objArr) {
    try {
      CipherState state = new CipherState();
      char[] table = chars;
      Throwable failure;
      lookupFailed:
      {
        if (table != null) {
          int length = table.length;
          char[] cArr2 = new char[length];
          int step = cursorB + 109;
          cursorA = step % 128;
          int stepParity = step % 2;
          int i12 = 0;
          while (i12 < length) {
            int loopStep = cursorA + 69;
            cursorB = loopStep % 128;
            if (loopStep % 2 == 0) {
              char c = table[i12];
              char mapped;
              try {
                Object[] args = {(int) c};
                Object method = ClassLookup.methodCache.get(-837624680);
                if (method == null) {
                  Class<?> lookupClass = (Class<?>) ClassLookup.findClass(TextUtils.getTrimmedLength("") + 1563,
                          (char) View.resolveSize(0, 0), ImageFormat.getBitsPerPixel(0) + 10);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 3);
                  Object[] name = new Object[1];
                  decodeString(first, second, (byte) (second - 3), name);
                  method = lookupClass.getMethod((String) name[0], int.class);
                  ClassLookup.methodCache.put(-837624680, method);
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
              cArr2[i12] = mapped;
              i12 <<= 1;
              continue;
            }
            char c = table[i12];
            char mapped;
            try {
              Object[] args = {(int) c};
              Object method = ClassLookup.methodCache.get(-837624680);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                Class<?> lookupClass = (Class<?>) ClassLookup.findClass(1563
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        9 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                byte first = (byte) 0;
                byte second = (byte) (first + 3);
                Object[] name = new Object[1];
                decodeString(first, second, (byte) (second - 3), name);
                method = lookupClass.getMethod((String) name[0], int.class);
                ClassLookup.methodCache.put(-837624680, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              failure = error;
              break lookupFailed;
            }
            cArr2[i12] = mapped;
            i12++;
          }
          table = cArr2;
        }
        char c = key;
        char c2;
        try {
          Object[] args = {(int) c};
          Object method = ClassLookup.methodCache.get(-837624680);
          if (method == null) {
            Class<?> lookupClass = (Class<?>) ClassLookup.findClass(TextUtils.indexOf("", "") + 1563,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            byte first = (byte) 0;
            byte second = (byte) (first + 3);
            Object[] name = new Object[1];
            decodeString(first, second, (byte) (second - 3), name);
            method = lookupClass.getMethod((String) name[0], int.class);
            ClassLookup.methodCache.put(-837624680, method);
          }
          c2 = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          failure = error;
          break lookupFailed;
        }
        char[] cArr3 = new char[i];
        int pairLength;
        if (i % 2 != 0) {
          int step = cursorB + 81;
          cursorA = step % 128;
          if (step % 2 != 0) {
            pairLength = i + 3;
            cArr3[pairLength] = (char) (cArr[pairLength] * b);
          } else {
            pairLength = i - 1;
            cArr3[pairLength] = (char) (cArr[pairLength] - b);
          }
        } else {
          pairLength = i;
        }
        if (pairLength > 1) {
          state.index = 0;
          int step = cursorA + 59;
          cursorB = step % 128;
          int stepParity = step % 2;
          while (state.index < pairLength) {
            state.first = cArr[state.index];
            state.second = cArr[state.index + 1];
            if (state.first == state.second) {
              int equalStep = cursorA + 7;
              cursorB = equalStep % 128;
              int equalParity = equalStep % 2;
              cArr3[state.index] = (char) (state.first - b);
              cArr3[state.index + 1] = (char) (state.second - b);
            } else {
              int column;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) c2;
                args[10] = state;
                args[9] = state;
                args[8] = (int) c2;
                args[7] = state;
                args[6] = state;
                args[5] = (int) c2;
                args[4] = state;
                args[3] = state;
                args[2] = (int) c2;
                args[1] = state;
                args[0] = state;
                Object method = ClassLookup.methodCache.get(-1897188541);
                if (method == null) {
                  int classId = 475 - TextUtils.getOffsetAfter("", 0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class<?> lookupClass = (Class<?>) ClassLookup.findClass(classId,
                          (char) (1
                          - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                          24 - (ViewConfiguration.getScrollBarSize() >> 8));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeString(first, second, (byte) second, name);
                  method = lookupClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class, Object.class,
                          int.class, Object.class, Object.class, int.class, Object.class);
                  ClassLookup.methodCache.put(-1897188541, method);
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break lookupFailed;
              }
              if (column == state.colB) {
                int matchStep = cursorB + 111;
                cursorA = matchStep % 128;
                int matchParity = matchStep % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) c2;
                  args[8] = state;
                  args[7] = (int) c2;
                  args[6] = (int) c2;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) c2;
                  args[2] = (int) c2;
                  args[1] = state;
                  args[0] = state;
                  Object method = ClassLookup.methodCache.get(-426534006);
                  if (method == null) {
                    int classId = 494 - AndroidCharacter.getMirror('0');
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class<?> lookupClass = (Class<?>) ClassLookup.findClass(classId,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            ExpandableListView.getPackedPositionType(0L) + 29);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 2);
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) (second - 2), name);
                    method = lookupClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                            int.class, Object.class, Object.class, int.class, int.class,
                            Object.class, int.class, Object.class);
                    ClassLookup.methodCache.put(-426534006, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break lookupFailed;
                }
                int secondIndex = state.rowB * c2 + state.colB;
                cArr3[state.index] = table[firstIndex];
                cArr3[state.index + 1] = table[secondIndex];
              } else if (state.rowA == state.rowB) {
                state.colA = (state.colA + c2 - 1) % c2;
                state.colB = (state.colB + c2 - 1) % c2;
                int firstIndex = state.rowA * c2 + state.colA;
                int secondIndex = state.rowB * c2 + state.colB;
                cArr3[state.index] = table[firstIndex];
                cArr3[state.index + 1] = table[secondIndex];
              } else {
                int firstIndex = state.rowA * c2 + state.colB;
                int secondIndex = state.rowB * c2 + state.colA;
                cArr3[state.index] = table[firstIndex];
                cArr3[state.index + 1] = table[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        for (int i2 = 0; i2 < i; i2++) {
          cArr3[i2] ^= 0x359a;
        }
        objArr[0] = new String(cArr3);
        return;
      }
      Throwable throwable = failure.getCause();
      if (throwable != null) {
        throw throwable;
      }
      throw failure;
    } catch (Throwable unused) {
      throw rethrow$(unused);
    }
  }

  /**
   * Builds a method name from {@link #encodedBytes} and stores it in {@code objArr[0]}.
   */
  private static void decodeString(short s, byte b, short s2, Object[] objArr) {
    int current = b + 98;
    int scaled = s * 4;
    byte[] bArr = encodedBytes;
    int position = 4 - s2 * 4;
    byte[] bArr2 = new byte[1 - scaled];
    int last = 0 - scaled;
    int i3;
    if (bArr == null) {
      int start = position;
      i3 = 0;
      position++;
      current = start + -last;
    } else {
      i3 = 0;
    }
    while (true) {
      bArr2[i3] = (byte) current;
      if (i3 == last) {
        objArr[0] = new String(bArr2, 0);
        return;
      }
      i3++;
      int delta = -bArr[position];
      position++;
      current += delta;
    }
  }

  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(
          java.lang.Throwable unused) throws T {
    throw (T) unused;
  }
}
