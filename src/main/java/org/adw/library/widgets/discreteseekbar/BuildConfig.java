package org.adw.library.widgets.discreteseekbar;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 2;
  private static char[] charTable;
  private static int charKey;
  private static boolean useByteInput;
  private static boolean useCharInput;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int counterA;
  private static int counterB;
  private static int branchState;
  private static int branchStep;
  public static final String VERSION_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
    nameSeed = 153;
    counterA = 0;
    counterB = 1;
    branchState = 0;
    branchStep = 1;
    initTables();
    byte[] versionBytes = {};
    int versionOffset = TextUtils.indexOf("", "") + 127;
    Object[] versionResult = new Object[1];
    decode(null, versionBytes, null, versionOffset, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    FLAVOR = "";
    byte[] buildTypeBytes = {};
    int buildTypeOffset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
    Object[] buildTypeResult = new Object[1];
    decode(null, buildTypeBytes, null, buildTypeOffset, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    byte[] applicationIdBytes = {};
    float minVolume = AudioTrack.getMinVolume();
    int applicationIdOffset = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    Object[] applicationIdResult = new Object[1];
    decode(null, applicationIdBytes, null, applicationIdOffset, applicationIdResult);
    APPLICATION_ID = ((String) applicationIdResult[0]).intern();
    int step = branchStep + 35;
    branchState = step % 128;
    if (step % 2 != 0) {
      int unused = 9 / 0;
    }
  }

  /**
   * Decodes a string from the character table, reading indices from the int, byte or char input
   * depending on the configured mode, and stores it in {@code result[0]}.
   */
  private static void decode(int[] intInput, byte[] byteInput, char[] charInput, int offset, Object[] result) {
    try {
      DecodeCursor cursor = new DecodeCursor();
      char[] table = BuildConfig.charTable;
      Throwable error;
      decoding: {
        if (table != null) {
          int length = table.length;
          char[] decodedTable = new char[length];
          int index = 0;
          while (index < length) {
            int step = counterA + 97;
            counterB = step % 128;
            if (step % 2 == 0) {
              char encoded = table[index];
              char decoded;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.methodCache.get(-1050885821);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass(1384 - TextUtils.indexOf("", '0', 0, 0),
                      (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21333),
                      22 - Color.blue(0));
                  byte start = (byte) -1;
                  byte base = (byte) -start;
                  Object[] name = new Object[1];
                  decodeName(start, base, (byte) (base - 1), name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1050885821, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              decodedTable[index] = decoded;
              index >>= 1;
              continue;
            }
            char encoded = table[index];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.methodCache.get(-1050885821);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass(1385 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) (TextUtils.indexOf("", "", 0, 0) + 21333),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 22);
                byte start = (byte) -1;
                byte base = (byte) -start;
                Object[] name = new Object[1];
                decodeName(start, base, (byte) (base - 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1050885821, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            decodedTable[index] = decoded;
            index++;
          }
          int step = counterB + 21;
          counterA = step % 128;
          int parity = step % 2;
          table = decodedTable;
        }
        int key = BuildConfig.charKey;
        int shift;
        try {
          Object[] args = {key};
          Object method = ReflectionCache.methodCache.get(-604909866);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass(1522 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 41319),
                TextUtils.getOffsetAfter("", 0) + 13);
            byte start = (byte) -1;
            byte base = (byte) (start + 1);
            Object[] name = new Object[1];
            decodeName(start, base, (byte) base, name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(-604909866, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decoding;
        }
        if (useByteInput) {
          int step = counterA + 93;
          counterB = step % 128;
          char[] output;
          if (step % 2 == 0) {
            cursor.length = byteInput.length;
            output = new char[cursor.length];
          } else {
            cursor.length = byteInput.length;
            output = new char[cursor.length];
          }
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            output[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - shift);
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methodCache.get(-1778998400);
              if (method == null) {
                int classId = TextUtils.getOffsetAfter("", 0) + 76;
                char classKey = (char) (KeyEvent.normalizeMetaState(0) + 26904);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                    27 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1778998400, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int nextStep = counterA + 27;
            counterB = nextStep % 128;
            int parity = nextStep % 2;
          }
          result[0] = new String(output);
          return;
        }
        if (!useCharInput) {
          cursor.length = intInput.length;
          char[] output = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            int step = counterB + 41;
            counterA = step % 128;
            if (step % 2 != 0) {
              output[cursor.index] = (char) (table[intInput[cursor.length * cursor.index] >> offset] + shift);
            } else {
              output[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - shift);
            }
            cursor.index++;
          }
          result[0] = new String(output);
          return;
        }
        cursor.length = charInput.length;
        char[] output = new char[cursor.length];
        cursor.index = 0;
        while (true) {
          if (cursor.index >= cursor.length) {
            result[0] = new String(output);
            return;
          }
          int step = counterA + 51;
          counterB = step % 128;
          if (step % 2 == 0) {
            output[cursor.index] = (char) (table[charInput[cursor.length % 0 + cursor.index] >> offset] >> shift);
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methodCache.get(-1778998400);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                method = ((Class) ReflectionCache.loadClass(75
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (char) (26904 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    27 - (android.os.Process.myPid() >> 22)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1778998400, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          } else {
            output[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - shift);
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methodCache.get(-1778998400);
              if (method == null) {
                int classId = KeyEvent.keyCodeFromString("") + 76;
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.loadClass(classId,
                    (char) (26904 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    (ViewConfiguration.getTouchSlop() >> 8) + 27))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1778998400, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static void initTables() {
    charTable = new char[]{};
    charKey = -767118021;
    useCharInput = true;
    useByteInput = true;
  }

  /** Builds a method name from {@link #nameBytes} and stores it in {@code result[0]}. */
  private static void decodeName(short start, byte base, byte size, Object[] result) {
    int value = base * 3 + 113;
    byte[] source = nameBytes;
    int position = start + 4;
    int length = 1 - size * 2;
    byte[] output = new byte[length];
    int written;
    if (source == null) {
      written = 0;
      value = position + -length;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      output[written] = (byte) value;
      if (next == length) {
        result[0] = new String(output, 0);
        return;
      }
      position++;
      byte delta = source[position];
      written = next;
      value += -delta;
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
