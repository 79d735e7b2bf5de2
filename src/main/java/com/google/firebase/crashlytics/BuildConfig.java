package com.google.firebase.crashlytics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.lang.reflect.Method;

import internal.ClassResolver;
import o.ConfigOptions;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static int[] keyArray;
  private static final byte[] encodedStrings = {};
  private static final int stringKey;
  private static int sequenceIndex = 0;
  private static int sequenceCounter = 1;
  private static int stateIndex = 0;
  private static int stateValue = 1;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    stringKey = 70;
    initKeys();
    int[] versionData = {};
    int versionLength = 6 - TextUtils.getTrimmedLength("");
    Object[] versionResult = new Object[1];
    decryptString(versionData, versionLength, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();

    int[] packageData = {};
    int packageLength = View.resolveSizeAndState(0, 0, 0) + 31;
    Object[] packageResult = new Object[1];
    decryptString(packageData, packageLength, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();

    int[] buildTypeData = {};
    int buildTypeLength = TextUtils.indexOf("", '0', 0, 0) + 8;
    Object[] buildTypeResult = new Object[1];
    decryptString(buildTypeData, buildTypeLength, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();

    int counter = stateIndex + 49;
    stateValue = counter % 128;
    int parity = counter % 2;
  }

  /** Decrypts pairs of packed ints into a string of the given length, stored in output[0]. */
  private static void decryptString(final int[] targetArray, final int length, final Object[] output) {
    try {
      final ConfigOptions state = new ConfigOptions();
      final char[] encryptedChars = new char[4];
      final char[] outputChars = new char[targetArray.length * 2];
      int[] tempKeys = BuildConfig.keyArray;
      if (tempKeys != null) {
        int counter = sequenceCounter + 99;
        int next = counter % 128;
        sequenceIndex = next;
        int keyCount;
        int[] unwrappedKeys;
        int index;
        if (counter % 2 != 0) {
          keyCount = tempKeys.length;
          unwrappedKeys = new int[keyCount];
          index = 1;
        } else {
          keyCount = tempKeys.length;
          unwrappedKeys = new int[keyCount];
          index = 0;
        }
        next += 97;
        sequenceCounter = next % 128;
        int parity = next % 2;
        for (; index < keyCount; index++) {
          int key = tempKeys[index];
          int unwrapped;
          try {
            Object[] arguments = {key};
            Object method = ClassResolver.methodCache.get(-566196624);
            if (method == null) {
              long threadTime = SystemClock.currentThreadTimeMillis();
              long uptime = SystemClock.uptimeMillis();
              Class type = (Class) ClassResolver.resolve((threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1) + 663,
                  (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                  24 - Color.green(0));
              byte size = (byte) encodedStrings.length;
              Object[] methodName = new Object[1];
              decodeEncodedString((byte) 0, size, (byte) (size - 4), methodName);
              method = type.getMethod((String) methodName[0], int.class);
              ClassResolver.methodCache.put(-566196624, method);
            }
            unwrapped = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          unwrappedKeys[index] = unwrapped;
        }
        tempKeys = unwrappedKeys;
      }
      int keyLength = tempKeys.length;
      int[] xorState = new int[keyLength];
      int[] sourceKeys = BuildConfig.keyArray;
      Throwable failure;
      keySetup: {
        if (sourceKeys != null) {
          int counter = sequenceCounter + 75;
          sequenceIndex = counter % 128;
          int parity = counter % 2;
          int sourceCount = sourceKeys.length;
          int[] unwrappedKeys = new int[sourceCount];
          for (int index = 0; index < sourceCount; index++) {
            int loopCounter = sequenceCounter + 125;
            sequenceIndex = loopCounter % 128;
            int loopParity = loopCounter % 2;
            int key = sourceKeys[index];
            int unwrapped;
            try {
              Object[] arguments = {key};
              Object method = ClassResolver.methodCache.get(-566196624);
              if (method == null) {
                Class type = (Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') + 616,
                    (char) Drawable.resolveOpacity(0, 0), ImageFormat.getBitsPerPixel(0) + 25);
                byte size = (byte) encodedStrings.length;
                Object[] methodName = new Object[1];
                decodeEncodedString((byte) 0, size, (byte) (size - 4), methodName);
                method = type.getMethod((String) methodName[0], int.class);
                ClassResolver.methodCache.put(-566196624, method);
              }
              unwrapped = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable throwable) {
              failure = throwable;
              break keySetup;
            }
            unwrappedKeys[index] = unwrapped;
          }
          sourceKeys = unwrappedKeys;
        }
        System.arraycopy(sourceKeys, 0, xorState, 0, keyLength);
        state.index = 0;
        blocks: while (true) {
          if (state.index >= targetArray.length) {
            output[0] = new String(outputChars, 0, length);
            return;
          }
          int blockCounter = sequenceCounter + 57;
          sequenceIndex = blockCounter % 128;
          int blockParity = blockCounter % 2;
          encryptedChars[0] = (char) (targetArray[state.index] >> 16);
          encryptedChars[1] = (char) targetArray[state.index];
          encryptedChars[2] = (char) (targetArray[state.index + 1] >> 16);
          encryptedChars[3] = (char) targetArray[state.index + 1];
          state.left = (encryptedChars[0] << 16) + encryptedChars[1];
          state.right = (encryptedChars[2] << 16) + encryptedChars[3];
          ConfigOptions.mixKeys(xorState);
          int round = 0;
          while (round < 16) {
            int roundCounter = sequenceCounter + 95;
            sequenceIndex = roundCounter % 128;
            int roundParity = roundCounter % 2;
            state.left ^= xorState[round];
            int mixed = ConfigOptions.roundFunction(state.left);
            int roundResult;
            try {
              Object[] arguments = new Object[4];
              arguments[3] = state;
              arguments[2] = state;
              arguments[1] = mixed;
              arguments[0] = state;
              Object method = ClassResolver.methodCache.get(1536727898);
              if (method == null) {
                int typeId = android.os.Process.getGidForName("") + 1351;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class type = (Class) ClassResolver.resolve(typeId,
                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    18 - (android.os.Process.myTid() >> 22));
                byte offset = (byte) 0;
                byte size = (byte) offset;
                Object[] methodName = new Object[1];
                decodeEncodedString(offset, size, (byte) size, methodName);
                method = type.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                ClassResolver.methodCache.put(1536727898, method);
              }
              roundResult = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable throwable) {
              failure = throwable;
              break blocks;
            }
            state.left = state.right;
            state.right = roundResult;
            round++;
            int stepCounter = sequenceCounter + 89;
            sequenceIndex = stepCounter % 128;
            if (stepCounter % 2 != 0) {
              int unusedRemainder = 4 % 3;
            }
          }
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= xorState[16];
          state.left ^= xorState[17];
          int finalLeft = state.left;
          int finalRight = state.right;
          encryptedChars[0] = (char) (state.left >>> 16);
          encryptedChars[1] = (char) state.left;
          encryptedChars[2] = (char) (state.right >>> 16);
          encryptedChars[3] = (char) state.right;
          ConfigOptions.mixKeys(xorState);
          outputChars[state.index * 2] = encryptedChars[0];
          outputChars[state.index * 2 + 1] = encryptedChars[1];
          outputChars[state.index * 2 + 2] = encryptedChars[2];
          outputChars[state.index * 2 + 3] = encryptedChars[3];
          try {
            Object[] arguments = {state, state};
            Object method = ClassResolver.methodCache.get(2117338156);
            if (method == null) {
              Class type = (Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777662,
                  (char) TextUtils.getTrimmedLength(""), View.resolveSize(0, 0) + 29);
              byte offset = (byte) 0;
              byte size = (byte) (offset + 1);
              Object[] methodName = new Object[1];
              decodeEncodedString(offset, size, (byte) (size - 1), methodName);
              method = type.getMethod((String) methodName[0], Object.class, Object.class);
              ClassResolver.methodCache.put(2117338156, method);
            }
            ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          int endCounter = sequenceCounter + 33;
          sequenceIndex = endCounter % 128;
          int endParity = endCounter % 2;
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  static void initKeys() {
    keyArray = new int[] {};
  }

  private static void decodeEncodedString(byte offsetSeed, int valueSeed, int lengthSeed, Object[] result) {
    byte[] encodedArray = encodedStrings;
    int sourceIndex = 4 - offsetSeed * 4;
    int value = 118 - valueSeed;
    int size = 1 - lengthSeed * 4;
    byte[] decoded = new byte[size];
    int decodedIndex;
    if (encodedArray == null) {
      value = sourceIndex + size;
      sourceIndex++;
      decodedIndex = 0;
    } else {
      decodedIndex = 0;
    }
    while (true) {
      int nextIndex = decodedIndex + 1;
      decoded[decodedIndex] = (byte) value;
      if (nextIndex == size) {
        result[0] = new String(decoded, 0);
        return;
      }
      value += encodedArray[sourceIndex];
      sourceIndex++;
      decodedIndex = nextIndex;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
