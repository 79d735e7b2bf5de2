package com.airbnb.mvrx.compose;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static char[] encodedChars;
  private static char keyChar;
  private static final byte[] encodedBytes = {};
  private static final int keyBase;
  private static int sequenceIndexA;
  private static int sequenceIndexB;
  private static int stateA;
  private static int stateB;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    keyBase = 37;
    sequenceIndexA = 0;
    sequenceIndexB = 1;
    stateA = 0;
    stateB = 1;
    initStatics();
    char[] packageNameChars = {};
    byte packageNameOffset = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 61);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int packageNameLength = 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    Object[] packageNameResult = new Object[1];
    decode(packageNameChars, packageNameOffset, packageNameLength, packageNameResult);
    LIBRARY_PACKAGE_NAME = ((String) packageNameResult[0]).intern();
    char[] buildTypeChars = {};
    byte buildTypeOffset = (byte) (34 - android.os.Process.getGidForName(""));
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int buildTypeLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeChars, buildTypeOffset, buildTypeLength, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int counter = stateB + 1;
    stateA = counter % 128;
    if (counter % 2 != 0) {
      int trap = 62 / 0;
    }
  }

  // Decodes a string from its encoded characters by a table lookup over character pairs.
  private static void decode(char[] input, byte offset, int length, Object[] result) {
    try {
      DecodeState state = new DecodeState();
      char[] table = BuildConfig.encodedChars;
      Throwable error;
      decoding: {
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            char tableChar = table[index];
            char mappedChar;
            try {
              Object[] args = {(int) tableChar};
              Object method = ReflectionCache.methodCache.get(-837624680);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(1563 - Color.red(0),
                    (char) (android.os.Process.myPid() >> 22), 9 - TextUtils.indexOf("", "", 0, 0));
                byte nameLength = (byte) 0;
                byte nameOffset = (byte) (nameLength - 1);
                Object[] name = new Object[1];
                decodeName(nameLength, nameOffset, (byte) (nameOffset + 4), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-837624680, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            decodedTable[index] = mappedChar;
          }
          table = decodedTable;
        }
        char key = BuildConfig.keyChar;
        char width;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.methodCache.get(-837624680);
          if (method == null) {
            int classId = 1611 - AndroidCharacter.getMirror('0');
            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            byte nameLength = (byte) 0;
            byte nameOffset = (byte) (nameLength - 1);
            Object[] name = new Object[1];
            decodeName(nameLength, nameOffset, (byte) (nameOffset + 4), name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(-837624680, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decoding;
        }
        char[] output = new char[length];
        int pairedLength;
        if (length % 2 != 0) {
          int counter = sequenceIndexB + 113;
          sequenceIndexA = counter % 128;
          int parity = counter % 2;
          pairedLength = length - 1;
          output[pairedLength] = (char) (input[pairedLength] - offset);
        } else {
          pairedLength = length;
        }
        if (pairedLength > 1) {
          state.index = 0;
          while (state.index < pairedLength) {
            state.firstChar = input[state.index];
            state.secondChar = input[state.index + 1];
            if (state.firstChar == state.secondChar) {
              output[state.index] = (char) (state.firstChar - offset);
              output[state.index + 1] = (char) (state.secondChar - offset);
            } else {
              int lookupResult;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1897188541);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                      : scrollFriction == 0.0F ? 0 : -1) + 474, (char) KeyEvent.getDeadChar(0, 0),
                      (byte) KeyEvent.getModifierMetaStateMask() + 25);
                  byte nameLength = (byte) 0;
                  byte nameOffset = (byte) (nameLength - 1);
                  Object[] name = new Object[1];
                  decodeName(nameLength, nameOffset, (byte) (nameOffset + 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(-1897188541, method);
                }
                lookupResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
              if (lookupResult == state.secondColumn) {
                int counter = sequenceIndexB + 81;
                sequenceIndexA = counter % 128;
                int parity = counter % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-426534006);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                        + 446, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte nameLength = (byte) 0;
                    byte nameOffset = (byte) (nameLength - 1);
                    Object[] name = new Object[1];
                    decodeName(nameLength, nameOffset, (byte) (nameOffset + 3), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(-426534006, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decoding;
                }
                int secondIndex = state.secondRow * width + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else {
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        int index = 0;
        while (index < length) {
          int base = sequenceIndexB;
          int counter = base + 87;
          sequenceIndexA = counter % 128;
          int parity = counter % 2;
          output[index] ^= 0x359a;
          index++;
          int nextCounter = base + 87;
          sequenceIndexA = nextCounter % 128;
          int nextParity = nextCounter % 2;
        }
        result[0] = new String(output);
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initStatics() {
    encodedChars = new char[]{};
    keyChar = '\uc103';
  }

  // Builds a method name from the running sums of the encoded bytes.
  private static void decodeName(short length, byte offset, byte seed, Object[] result) {
    byte[] source = encodedBytes;
    int value = seed + 98;
    int size = length * 2 + 1;
    int position = offset + 4;
    byte[] bytes = new byte[size];
    int index;
    if (source == null) {
      value = size + value;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) value;
      position++;
      if (next == size) {
        result[0] = new String(bytes, 0);
        return;
      }
      value += source[position];
      index = next;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
