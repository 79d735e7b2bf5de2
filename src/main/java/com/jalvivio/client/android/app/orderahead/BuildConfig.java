package com.jalvivio.client.android.app.orderahead;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import crypt.CipherState;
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
		encodedDataKey = 169;
		roundCounter = 0;
		roundState = 1;
		stepCounter = 0;
		stepValueIndex = 1;
		initSeed();
		char[] text = {};
		float complexToFloat = TypedValue.complexToFloat(0);
		int key = 4733 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
		Object[] result = new Object[1];
		decryptString(text, key, result);
		LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
		char[] text1 = {};
		int key1 = 8431 - (KeyEvent.getMaxKeyCode() >> 16);
		Object[] array = new Object[1];
		decryptString(text1, key1, array);
		BUILD_TYPE = ((String) array[0]).intern();
		int step = stepValueIndex + 101;
		stepCounter = step % 128;
		int parity = step % 2;
	}

	static void initSeed() {
		seed = 6394884926456524814L;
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
			CipherState state = new CipherState();
			state.key = key;
			int length = text.length;
			long[] decoded = new long[length];
			state.index = 0;
			Throwable error;
			while (true) {
				if (state.index >= text.length) {
					char[] chars = new char[length];
					state.index = 0;
					int round = roundCounter + 77;
					roundState = round % 128;
					int roundParity = round % 2;
					while (true) {
						if (state.index >= text.length) {
							result[0] = new String(chars);
							return;
						}
						int innerRound = roundState + 95;
						roundCounter = innerRound % 128;
						if (innerRound % 2 != 0) {
							chars[state.index] = (char) (int) decoded[state.index];
							try {
								Object[] args = {state, state};
								Object method = ReflectionCache.methodCache.get(-309027543);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1965,
											(char) (android.os.Process.myTid() >> 22),
											31 - (ViewConfiguration.getTouchSlop() >> 8)))
											.getMethod("", Object.class, Object.class);
									ReflectionCache.methodCache.put(-309027543, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								error = thrown;
								break;
							}
							((Object) null).hashCode();
							throw null;
						}
						chars[state.index] = (char) (int) decoded[state.index];
						try {
							Object[] args = {state, state};
							Object method = ReflectionCache.methodCache.get(-309027543);
							if (method == null) {
								long uptimeMillis = SystemClock.uptimeMillis();
								method = ((Class) ReflectionCache.loadClass(1966
										- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
										(char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
										31 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(-309027543, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							error = thrown;
							break;
						}
					}
					break;
				}
				int index = state.index;
				char c = text[state.index];
				long longValue;
				try {
					Object[] args = new Object[3];
					args[2] = state;
					args[1] = state;
					args[0] = (int) c;
					Object method = ReflectionCache.methodCache.get(-1504237777);
					if (method == null) {
						int classOffset = 1508 - Color.alpha(0);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class target = (Class) ReflectionCache.loadClass(classOffset,
								(char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
								(android.os.Process.myTid() >> 22) + 14);
						byte zero = (byte) 0;
						byte zero1 = (byte) zero;
						Object[] name = new Object[1];
						decodeName(zero, zero1, (byte) zero1, name);
						method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
						ReflectionCache.methodCache.put(-1504237777, method);
					}
					longValue = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					error = thrown;
					break;
				}
				decoded[index] = longValue ^ (seed ^ 0xb5bbf1db1dbee253L);
				try {
					Object[] args = {state, state};
					Object method = ReflectionCache.methodCache.get(-309027543);
					if (method == null) {
						int classOffset = TextUtils.lastIndexOf("", '0') + 1966;
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						method = ((Class) ReflectionCache.loadClass(classOffset,
								(char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
								TextUtils.indexOf("", "") + 31)).getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-309027543, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable thrown) {
					error = thrown;
				}
				break;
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

	// Builds a method name from the encoded byte table.
	private static void decodeName(int start, int offset, short count, Object[] result) {
		int span = count * 3;
		int value = 119 - start * 3;
		byte[] data = encodedData;
		int dataIndex = offset * 3 + 4;
		byte[] bytes = new byte[1 - span];
		int last = 0 - span;
		int i;
		if (data == null) {
			value = -value + dataIndex;
			dataIndex++;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			bytes[i] = (byte) value;
			int next = i + 1;
			if (i == last) {
				result[0] = new String(bytes, 0);
				return;
			}
			value = -data[dataIndex] + value;
			dataIndex++;
			i = next;
		}
	}
}
