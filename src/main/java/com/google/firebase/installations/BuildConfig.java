package com.google.firebase.installations;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.BlockState;
import support.ReflectionCache;

public final class BuildConfig {
  public static final String BUILD_TYPE;
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String VERSION_NAME;
  private static int[] keys;
  private static final byte[] encodedBytes = {};
  private static final int keyMask = 159;
  private static int parity = 1;
  private static int readIndex = 0;
  private static int initIndex;
  private static int initParity;

  static {
    initIndex = 0;
    initParity = 1;
    staticInit();
    int[] versionData = {};
    int versionLength = 6 - ExpandableListView.getPackedPositionType(0L);
    Object[] versionResult = new Object[1];
    decryptBlocks(versionData, versionLength, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    int[] packageData = {};
    int packageLength = 33 - TextUtils.indexOf("", "", 0, 0);
    Object[] packageResult = new Object[1];
    decryptBlocks(packageData, packageLength, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int[] buildTypeData = {};
    int buildTypeLength = 7 - TextUtils.indexOf("", "", 0, 0);
    Object[] buildTypeResult = new Object[1];
    decryptBlocks(buildTypeData, buildTypeLength, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int next = initIndex + 85;
    initParity = next % 128;
    int unusedBit = next % 2;
  }

  // Decrypts pairs of ints with a 16-round Feistel network keyed by the converted keys.
  private static void decryptBlocks(int[] input, int outputLength, Object[] result) {
    try {
      BlockState state = new BlockState();
      char[] block = new char[4];
      char[] output = new char[input.length * 2];
      int[] keySource = BuildConfig.keys;
      Throwable error;
      decrypt: {
        if (keySource != null) {
          int keyCount = keySource.length;
          int[] converted = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            int counter = parity + 103;
            readIndex = counter % 128;
            int unusedBit = counter % 2;
            int key = keySource[index];
            int intValue;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(-566196624);
              if (method == null) {
                int classId = 664 - (KeyEvent.getMaxKeyCode() >> 16);
                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                    24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte lengthByte = (byte) 0;
                byte baseByte = (byte) lengthByte;
                Object[] name = new Object[1];
                decryptShortString(lengthByte, baseByte, (byte) baseByte, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-566196624, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decrypt;
            }
            converted[index] = intValue;
          }
          keySource = converted;
        }
        int keyCount = keySource.length;
        int[] roundKeys = new int[keyCount];
        int[] keyCopy = BuildConfig.keys;
        if (keyCopy != null) {
          int counter = readIndex + 7;
          parity = counter % 128;
          int unusedBit = counter % 2;
          int copyLength = keyCopy.length;
          int[] copied = new int[copyLength];
          for (int index = 0; index < copyLength; index++) {
            int key = keyCopy[index];
            int intValue;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(-566196624);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(664 - TextUtils.indexOf("", "", 0),
                    (char) KeyEvent.getDeadChar(0, 0), 23 - ImageFormat.getBitsPerPixel(0));
                byte lengthByte = (byte) 0;
                byte baseByte = (byte) lengthByte;
                Object[] name = new Object[1];
                decryptShortString(lengthByte, baseByte, (byte) baseByte, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-566196624, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decrypt;
            }
            copied[index] = intValue;
          }
          keyCopy = copied;
        }
        System.arraycopy(keyCopy, 0, roundKeys, 0, keyCount);
        state.index = 0;
        blocks: while (true) {
          if (state.index < input.length) {
            int counter = readIndex + 65;
            parity = counter % 128;
            int unusedBit = counter % 2;
            block[0] = (char) (input[state.index] >> 16);
            block[1] = (char) input[state.index];
            block[2] = (char) (input[state.index + 1] >> 16);
            block[3] = (char) input[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockState.reverseKeys(roundKeys);
            int round = 0;
            while (round < 16) {
              state.left ^= roundKeys[round];
              int mixed = BlockState.roundFunction(state.left);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(1536727898);
                if (method == null) {
                  int classId = 1350 - ExpandableListView.getPackedPositionGroup(0L);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class type = (Class) ReflectionCache.loadClass(classId,
                      (char) (packedPositionForGroup < 0L ? -1
                      : packedPositionForGroup == 0L ? 0 : 1), 18 - View.getDefaultSize(0, 0));
                  byte baseByte = (byte) encodedBytes.length;
                  Object[] name = new Object[1];
                  decryptShortString((byte) 0, baseByte, (byte) (baseByte - 4), name);
                  method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  ReflectionCache.methodCache.put(1536727898, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break blocks;
              }
              state.left = state.right;
              state.right = intValue;
              round++;
              int next = parity + 123;
              readIndex = next % 128;
              int unusedNext = next % 2;
            }
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftResult = state.left;
            int rightResult = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockState.reverseKeys(roundKeys);
            output[state.index * 2] = block[0];
            output[state.index * 2 + 1] = block[1];
            output[state.index * 2 + 2] = block[2];
            output[state.index * 2 + 3] = block[3];
            // The reflective call advances state.index.
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(2117338156);
              if (method == null) {
                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 446;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class type = (Class) ReflectionCache.loadClass(classId,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    28 - TextUtils.indexOf("", '0', 0, 0));
                byte lengthByte = (byte) 0;
                byte baseByte = (byte) (lengthByte + 3);
                Object[] name = new Object[1];
                decryptShortString(lengthByte, baseByte, (byte) (baseByte - 3), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(2117338156, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          result[0] = new String(output, 0, outputLength);
          return;
        }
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
    keys = new int[]{};
  }

  private static void decryptShortString(short lengthParam, short base, int start, Object[] result) {
    int value = base + 114;
    int position = 3 - start * 4;
    byte[] source = encodedBytes;
    int doubled = lengthParam * 2;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    int index = -1;
    if (source == null) {
      value = -value + position;
      index = -1;
    }
    while (true) {
      index++;
      position++;
      bytes[index] = (byte) value;
      if (index == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      value = -source[position] + value;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
