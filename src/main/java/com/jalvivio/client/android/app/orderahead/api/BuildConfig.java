package com.jalvivio.client.android.app.orderahead.api;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import crypt.CharCipher;
import crypt.ReflectionCache;

public final class BuildConfig {
	public static final String LIBRARY_PACKAGE_NAME;
	public static final String BUILD_TYPE;
	/**
	 * Whether the current build type is "debug".
	 */
	public static final boolean DEBUG = false;
	private static final byte[] encodedData = {};
	private static final int encodedDataKey;

	private static int stepCounter;
	private static int stepValueIndex;

	private static int roundCounter;
	private static int roundState;
	private static long seed;

	static {
		encodedDataKey = 88;
		roundCounter = 0;
		roundState = 1;
		stepCounter = 0;
		stepValueIndex = 1;
		initSeed();
		char[] text = {};
		int key = ViewConfiguration.getKeyRepeatDelay() >> 16;
		Object[] result = new Object[1];
		decryptString(text, key, result);
		LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
		char[] text1 = {};
		int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
		Object[] array = new Object[1];
		decryptString(text1, packedPositionGroup, array);
		BUILD_TYPE = ((String) array[0]).intern();
		int step = stepValueIndex + 109;
		stepCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
	}

	static void initSeed() {
		seed = 1272613625141001747L;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Decodes an encoded string through methods looked up by reflection.
	 * @param text encoded characters
	 * @param key decoding key
	 * @param result receives the decoded string at index 0
	 */
	private static void decryptString(char[] text, int key, Object[] result) {
		try {
			CharCipher state = new CharCipher();
			char[] chars = CharCipher.decrypt(BuildConfig.seed ^ 0x991ed151d4324387L, text, key);
			state.index = 4;
			int round = roundCounter + 21;
			roundState = round % 128;
			int roundParity = round % 2;
			while (state.index < chars.length) {
				int innerRound = roundCounter + 105;
				roundState = innerRound % 128;
				int innerParity = innerRound % 2;
				state.position = state.index - 4;
				int index = state.index;
				long mixed = chars[state.index] ^ chars[state.index % 4];
				long position = state.position;
				long seedValue = BuildConfig.seed;
				Throwable error;
				decodeStep: {
					char charValue;
					try {
						Object[] args = new Object[3];
						args[2] = seedValue;
						args[1] = position;
						args[0] = mixed;
						Object method = ReflectionCache.methodCache.get(692804793);
						if (method == null) {
							int classOffset = View.MeasureSpec.getMode(0) + 1337;
							char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							Class target = (Class) ReflectionCache.loadClass(classOffset, classKey,
									(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14);
							byte zero = (byte) 0;
							byte zero1 = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, zero1, (byte) (zero1 + 1), name);
							method = target.getMethod((String) name[0], long.class, long.class, long.class);
							ReflectionCache.methodCache.put(692804793, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						error = thrown;
						break decodeStep;
					}
					chars[index] = charValue;
					try {
						Object[] args = {state, state};
						Object method = ReflectionCache.methodCache.get(1712411853);
						if (method == null) {
							Class target = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 396,
									(char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
									29 - (ViewConfiguration.getFadingEdgeLength() >> 16));
							byte zero = (byte) 0;
							byte zero1 = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, zero1, (byte) zero1, name);
							method = target.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(1712411853, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable thrown) {
						error = thrown;
					}
				}
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			result[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a method name from the encoded byte table.
	private static void decodeName(int start, short offset, short base, Object[] result) {
		int value = base + 107;
		int span = start * 4;
		byte[] data = encodedData;
		int dataIndex = 4 - offset * 2;
		byte[] bytes = new byte[1 - span];
		int last = 0 - span;
		int i;
		if (data == null) {
			i = 0;
			dataIndex++;
			value = last + value;
		} else {
			i = 0;
		}
		while (true) {
			bytes[i] = (byte) value;
			if (i == last) {
				result[0] = new String(bytes, 0);
				return;
			}
			i++;
			byte delta = data[dataIndex];
			dataIndex++;
			value += delta;
		}
	}
}
