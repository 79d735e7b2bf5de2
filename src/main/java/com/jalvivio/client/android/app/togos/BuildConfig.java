package com.jalvivio.client.android.app.togos;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.Cursor;
import runtime.Registry;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 2024090901;
  private static long seedKey;
  private static char[] encoded;
  private static final byte[] methodNameBytes = {};
  private static final int methodNameKey;
  private static int branchSeed;
  private static int branchState;
  private static int initSeed;
  private static int initState;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
    methodNameKey = 13;
    branchSeed = 0;
    branchState = 1;
    initSeed = 0;
    initState = 1;
    initTables();
    int versionOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
    int versionLength = MotionEvent.axisFromString("") + 17;
    char versionKey = (char) (KeyEvent.getDeadChar(0, 0) + 52198);
    Object[] versionOut = new Object[1];
    decode(versionOffset, versionLength, versionKey, versionOut);
    VERSION_NAME = ((String) versionOut[0]).intern();
    int buildTypeOffset = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    int buildTypeLength = ExpandableListView.getPackedPositionGroup(0L) + 7;
    char buildTypeKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] buildTypeOut = new Object[1];
    decode(buildTypeOffset, buildTypeLength, buildTypeKey, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    int applicationIdOffset = KeyEvent.normalizeMetaState(0) + 23;
    int applicationIdLength = 37 - ImageFormat.getBitsPerPixel(0);
    char applicationIdKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
    Object[] applicationIdOut = new Object[1];
    decode(applicationIdOffset, applicationIdLength, applicationIdKey, applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int step = initSeed + 87;
    initState = step % 128;
    int parity = step % 2;
  }

  // Decodes `length` chars of `encoded` starting at `offset`; the helper methods are resolved
  // reflectively and cached in Registry.cache by id.
  private static void decode(int offset, int length, char key, Object[] out) {
    try {
      Cursor cursor = new Cursor();
      long[] decoded = new long[length];
      cursor.index = 0;
      while (true) {
        Throwable error;
        failed: {
          if (cursor.index >= length) {
            char[] chars = new char[length];
            cursor.index = 0;
            while (true) {
              if (cursor.index >= length) {
                out[0] = new String(chars);
                return;
              }
              int step = branchSeed + 95;
              branchState = step % 128;
              if (step % 2 == 0) {
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                  Object[] args = {cursor, cursor};
                  Object method = Registry.cache.get(-1518503679);
                  if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) Registry.resolveClass((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 184,
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                        + 1695), (ViewConfiguration.getEdgeSlop() >> 16) + 13))
                        .getMethod("", Object.class, Object.class);
                    Registry.cache.put(-1518503679, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
                throw null;
              }
              chars[cursor.index] = (char) (int) decoded[cursor.index];
              try {
                Object[] args = {cursor, cursor};
                Object method = Registry.cache.get(-1518503679);
                if (method == null) {
                  int classId = (byte) KeyEvent.getModifierMetaStateMask() + 184;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class) Registry.resolveClass(classId,
                      (char) (1696 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                      AndroidCharacter.getMirror('0') - 35))
                      .getMethod("", Object.class, Object.class);
                  Registry.cache.put(-1518503679, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break;
              }
            }
          } else {
            int step = branchSeed + 3;
            branchState = step % 128;
            if (step % 2 == 0) {
              int slot = cursor.index;
              char source = encoded[offset / cursor.index];
              long charValue;
              try {
                Object[] args = {(int) source};
                Object method = Registry.cache.get(-1491382320);
                if (method == null) {
                  int classId = TextUtils.getOffsetAfter("", 0) + 36;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) Registry.resolveClass(classId,
                      (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                      + 22315), ExpandableListView.getPackedPositionChild(0L) + 41))
                      .getMethod("", int.class);
                  Registry.cache.put(-1491382320, method);
                }
                charValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              long position = cursor.index;
              long seed = BuildConfig.seedKey;
              long mixed;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = seed;
                args[1] = position;
                args[0] = charValue;
                Object method = Registry.cache.get(-72024193);
                if (method == null) {
                  int classId = 378 - (android.os.Process.myTid() >> 22);
                  char classKey = (char) (37192 - Color.argb(0, 0, 0, 0));
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class mixerClass = (Class) Registry.resolveClass(classId, classKey,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] names = new Object[1];
                  decodeMethodName(zero, zeroCopy, (byte) zeroCopy, names);
                  method = mixerClass.getMethod((String) names[0], long.class, long.class, long.class, int.class);
                  Registry.cache.put(-72024193, method);
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              decoded[slot] = mixed;
              try {
                Object[] args = {cursor, cursor};
                Object method = Registry.cache.get(-1518503679);
                if (method == null) {
                  method = ((Class) Registry.resolveClass(KeyEvent.keyCodeFromString("") + 183,
                      (char) (1695 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                      13 - TextUtils.indexOf("", "", 0, 0)))
                      .getMethod("", Object.class, Object.class);
                  Registry.cache.put(-1518503679, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
            }
            int slot = cursor.index;
            char source = encoded[offset + cursor.index];
            long charValue;
            try {
              Object[] args = {(int) source};
              Object method = Registry.cache.get(-1491382320);
              if (method == null) {
                method = ((Class) Registry.resolveClass(36 - View.resolveSizeAndState(0, 0, 0),
                    (char) (22316 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    39 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                Registry.cache.put(-1491382320, method);
              }
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            long position = cursor.index;
            long seed = BuildConfig.seedKey;
            long mixed;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = seed;
              args[1] = position;
              args[0] = charValue;
              Object method = Registry.cache.get(-72024193);
              if (method == null) {
                Class mixerClass = (Class) Registry.resolveClass(View.getDefaultSize(0, 0) + 378,
                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 37192),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] names = new Object[1];
                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, names);
                method = mixerClass.getMethod((String) names[0], long.class, long.class, long.class, int.class);
                Registry.cache.put(-72024193, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            decoded[slot] = mixed;
            try {
              Object[] args = {cursor, cursor};
              Object method = Registry.cache.get(-1518503679);
              if (method == null) {
                method = ((Class) Registry.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                    + 183, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1696),
                    TextUtils.getOffsetAfter("", 0) + 13))
                    .getMethod("", Object.class, Object.class);
                Registry.cache.put(-1518503679, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
            }
          }
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initTables() {
    encoded = new char[]{};
    seedKey = -4169795604419196374L;
  }

  private static void decodeMethodName(short length, byte start, short base, Object[] out) {
    int end = length * 4;
    int value = 66 - base * 4;
    byte[] source = methodNameBytes;
    int position = start * 2 + 4;
    byte[] bytes = new byte[end + 1];
    int index;
    if (source == null) {
      int next = position;
      index = 0;
      next++;
      value = position + -end;
      position = next;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == end) {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte delta = source[position];
      position++;
      value += -delta;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
