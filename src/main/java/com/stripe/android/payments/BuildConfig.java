package com.stripe.android.payments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.ReflectionCache;

public final class BuildConfig {
  static private int seedA;
  static private int seedB;
private static int indexA = 0;
  private static int indexB = 1;
  static private byte[] encodedBytes;
  static private short[] encodedChars;
static private int tokenOffset;

  /** Library package name. */
  public static final String LIBRARY_PACKAGE_NAME;

  /** Project build type. */
  public static final String BUILD_TYPE;

  /** Whether or not this is a debug build. */
  public static final boolean DEBUG = false;

  /* Reference arrays */
  private static final byte[] dataBytes = {};
  private static final int dataSeed = 195;
  private static int decodeIndexB = 1;
private static int decodeIndexA;

  /** Builds a short name from the reference arrays and stores it in {@code result[0]}. */
  private static void unpackName(short offsetA, int lengthKey, int startKey, Object[] result) {
    int pos = 3 - offsetA * 4;
    int len = lengthKey * 2;

    int acc = 106 - startKey * 3;
    byte[] out = new byte[1 - len];

    int end = 0 - len;
    if (dataBytes == null) {
      acc += -end;
    }
    int outPos = 0;

    while (true) {
      pos++;
      out[outPos] = (byte) acc;

      if (outPos == end) {
        break;
      }
      outPos++;
      acc += -dataBytes[pos];
    }

    result[0] = new String(out, 0);
  }
static {
  BuildConfig.initialize();
  {
          Object[] objArr;
          int intX = (byte) KeyEvent.getModifierMetaStateMask() - 66;
          int intY = ExpandableListView.getPackedPositionType(0L) - 970971904;
          short shortY = (short) TextUtils.indexOf("", "");
          byte byteX = (byte) (-103 - View.resolveSize(0, 0));
          int intZ = Drawable.resolveOpacity(0, 0) - 1152402643;
          BuildConfig.decodeString(intX, intY, shortY, byteX, intZ, objArr = new Object[1]);
          LIBRARY_PACKAGE_NAME = ((String) objArr[0]).intern();
          long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
          intX = -86 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1));
          intY = Gravity.getAbsoluteGravity(0, 0) - 970971878;
          shortY = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
          byteX = (byte) (View.resolveSize(0, 0) + 11);
          intZ = -1169179844 - Color.rgb(0, 0, 0);
          BuildConfig.decodeString(intX, intY, shortY, byteX, intZ, objArr = new Object[1]);
          BUILD_TYPE = ((String) objArr[0]).intern();
      }
  int step = indexB + 117;
  indexA = step % 128;
  int parity = step % 2;
}


/** Decodes an obfuscated string and stores it in {@code result[0]}. */
private static void decodeString(int lengthKey, int offset, short addend, byte xorKey, int initKey, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int keyB = BuildConfig.seedB;

            try {
                int length;
                Object lengthMethod = ReflectionCache.methodCache.get(1893880554);
                if (lengthMethod == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(664 - View.combineMeasuredStates(0, 0),
                            (char) TextUtils.indexOf("", "", 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 24);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    unpackName(zero, same, (byte) (same + 1), name);
                    lengthMethod = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(1893880554, lengthMethod);
                }
                length = (Integer) ((Method) lengthMethod).invoke(null, lengthKey, keyB);

                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        int step = decodeIndexB + 101;
                        decodeIndexA = step % 128;
                        int count;
                        byte[] copy;
                        if (step % 2 != 0) {
                            count = bytes.length;
                            copy = new byte[count];
                        } else {
                            count = bytes.length;
                            copy = new byte[count];
                        }
                        int pos = 0;
                        while (pos < count) {
                            int flip = decodeIndexB + 79;
                            decodeIndexA = flip % 128;
                            if (flip % 2 != 0) {
                                byte raw = bytes[pos];
                                Object byteMethod = ReflectionCache.methodCache.get(-1439763724);
                                if (byteMethod == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(303 - Drawable.resolveOpacity(0, 0),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 51629),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    unpackName(zero, same, (byte) same, name);
                                    byteMethod = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1439763724, byteMethod);
                                }
                                copy[pos] = (Byte) ((Method) byteMethod).invoke(null, (int) raw);
                                continue;
                            }
                            byte raw = bytes[pos];
                            Object byteMethod = ReflectionCache.methodCache.get(-1439763724);
                            if (byteMethod == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                        + 303, (char) (51628 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        TextUtils.getTrimmedLength("") + 18);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                unpackName(zero, same, (byte) same, name);
                                byteMethod = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1439763724, byteMethod);
                            }
                            copy[pos] = (Byte) ((Method) byteMethod).invoke(null, (int) raw);
                            pos++;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        int step = decodeIndexA + 57;
                        decodeIndexB = step % 128;
                        int stepParity = step % 2;
                        byte[] original = BuildConfig.encodedBytes;
                        int keyA = BuildConfig.seedA;
                        Object indexMethod = ReflectionCache.methodCache.get(1893880554);
                        if (indexMethod == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 664,
                                    (char) Color.green(0), KeyEvent.getDeadChar(0, 0) + 24);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            unpackName(zero, same, (byte) (same + 1), name);
                            indexMethod = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1893880554, indexMethod);
                        }
                        int tableIndex = (Integer) ((Method) indexMethod).invoke(null, offset, keyA);
                        length = (byte) ((byte) (int) (original[tableIndex] ^ 0xd87365a511cbe8d0L)
                                + (int) (BuildConfig.seedB ^ 0xd87365a511cbe8d0L));
                    } else {
                        length = (short) ((short) (int) (encodedChars[offset + (int) (BuildConfig.seedA ^ 0xd87365a511cbe8d0L)]
                                ^ 0xd87365a511cbe8d0L) + (int) (BuildConfig.seedB ^ 0xd87365a511cbe8d0L));
                    }
                }
                if (length > 0) {
                    state.position = offset + length - 2 + (int) (BuildConfig.seedA ^ 0xd87365a511cbe8d0L) + fromTable;
                    int keyC = BuildConfig.tokenOffset;
                    Object initMethod = ReflectionCache.methodCache.get(259316430);
                    if (initMethod == null) {
                        int classKey = 103 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        initMethod = ((Class<?>) ReflectionCache.loadClass(classKey,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(259316430, initMethod);
                    }
                    StringBuilder started = (StringBuilder) ((Method) initMethod).invoke(null, state, initKey, keyC, sb);
                    started.append(state.current);
                    state.previous = state.current;
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        for (int pos = 0; pos < count; pos++) {
                            copy[pos] = (byte) (int) (bytes[pos] ^ 0xd87365a511cbe8d0L);
                        }
                        bytes = copy;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int step = decodeIndexB + 65;
                        decodeIndexA = step % 128;
                        int stepParity = step % 2;
                        useBytes = 1;
                    } else {
                        int step = decodeIndexB + 117;
                        decodeIndexA = step % 128;
                        int stepParity = step % 2;
                        useBytes = 0;
                    }
                    // Each character is derived from the previous one and the next table entry
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte next = (byte) (int) (BuildConfig.encodedBytes[state.position--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((byte) (next + addend) ^ xorKey));
                        } else {
                            short next = (short) (int) (encodedChars[state.position--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (next + addend) ^ xorKey));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = sb.toString();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw th;
                }
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

/** Sets the decoding keys. */
static void initialize() {
    seedA = 672411999 + 625;
    seedB = 298576014;
    tokenOffset = 1434168831 - 25;
    encodedBytes = new byte[] {};
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
