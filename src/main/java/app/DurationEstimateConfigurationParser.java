/*
 * Builds a DurationEstimateConfiguration from JSON by reading an array of duration estimates and
 * parsing each element with DurationEstimateParser. The array's key name is produced at run time
 * by decodeChars. decodeChars turns a slice of the static encoded table into a string by calling
 * helper methods for each character. It looks those methods up by reflection and caches them in
 * ReflectionCache.methods under fixed integer keys, then writes the string into a one-element out
 * array. The static counters are read and rewritten on each call, so they are mutable state shared
 * across all calls.
 */
package app;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DurationEstimateConfigurationParser {
    
    private static final byte[] emptyBytes = new byte[]{};

private static final int mask = 23;

/**
 * Counters rewritten modulo 128 at steps of parse and decodeChars.
 */
private static int counterA = 0;

private static int counterB = 1;

private static int stateA = 0;

private static int stateB = 1;

/**
 * Character table that decodeChars reads from, starting at the given offset.
 */
private static char[] encoded = new char[]{};
/**
 * Passed as the third argument of the per-character mixing call.
 */
private static long seed = 3812772810322343384L;
	/**
	 * Returns null when source is null, when the keyed array is absent, or when it is empty;
	 * otherwise each element is parsed in order and stored as an array with the
	 * isReverseEnrollEnabled flag.
	 */
	public static DurationEstimateConfiguration parse(JSONObject source) throws JSONException {
		if (source == null) {
			int next = stateB + 69;
			stateA = next % 128;
			int parity = next % 2;
			return null;
		}

		DurationEstimateConfiguration durationEstimateConfiguration = new DurationEstimateConfiguration();

		// A key repeat delay below 65536 shifts to an offset of 0. A thread time of zero or more
		// makes the sign term 1, giving a length of 6. A minimum volume of 0.0 leaves key at
		// 41834.
		int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
		long threadTime = SystemClock.currentThreadTimeMillis();
		int length = 7 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
		float minVolume = AudioTrack.getMinVolume();
		char key = (char) (41834 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)));
		Object[] out = new Object[1];
		decodeChars(offset, length, key, out);
		// optJSONArray returns null when the key is missing or not an array, which leads to the
		// final return null.
		JSONArray array = source.optJSONArray(((String) out[0]).intern());
		if (array != null) {
			int next = stateB + 117;
			stateA = next % 128;
			int parity = next % 2;
			// An empty array yields null rather than a configuration with no entries.
			if (array.length() == 0) {
				return null;
			}
			List<DurationEstimate> imgsrcs = new ArrayList<>();
			for (int index = 0; index < array.length(); index++) {
				// getJSONObject throws JSONException for an element that is not an object, so one
				// bad element fails the whole parse.
				JSONObject imgsrcJson = array.getJSONObject(index);
				DurationEstimate durationEstimate = DurationEstimateParser.parse(imgsrcJson);
				imgsrcs.add(durationEstimate);
			}
			DurationEstimate[] imgsrcArray = imgsrcs.toArray(new DurationEstimate[imgsrcs.size()]);
			durationEstimateConfiguration.setConfig(imgsrcArray);

			// getBoolean gives null when the flag is absent, so the setter may receive null.
			Boolean isReverseEnrollEnabled = JsonUtils.getBoolean(source, "isReverseEnrollEnabled");
			durationEstimateConfiguration.setReverseEnrollEnabled(isReverseEnrollEnabled);

			return durationEstimateConfiguration;
		}

		return null;
	}

	// Decodes a string from the encoded table through reflectively resolved helper methods.
	private static void decodeChars(int offset, int length, char key, Object[] out) {
		// Any throwable from the steps below, checked or not, is passed to rethrowUnchecked, so
		// the method declares none.
		try {
			IndexHolder cp = new IndexHolder();
			// Holds one mixed long per output character; the first loop fills it and the second
			// narrows each value to a char.
			long[] json = new long[length];
			cp.index = 0;
			// Nothing in this loop increments cp.index, so the loop advances only if the reflected
			// call given cp changes it.
			while (cp.index < length) {
				int next = counterB + 63;
				counterA = next % 128;
				int parity = next % 2;
				// Captured before the reflected calls so the result lands in this pass's slot even
				// after cp.index moves.
				int position = cp.index;
				char encodedChar = encoded[offset + cp.index];
				Throwable failure;
				// Any failure in the three calls breaks out to the shared handler below; a
				// successful pass leaves through continue and skips it.
				invocation: {
					long count;
					try {
						Object[] args = {(int) encodedChar};
						// Each Method is resolved once and cached under its integer key, so later
						// characters reuse it.
						Object method = ReflectionCache.methods.get(-1491382320);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 37,
									(char) (22316 - ExpandableListView.getPackedPositionGroup(0L)),
									KeyEvent.normalizeMetaState(0) + 40)).getMethod("", int.class);
							ReflectionCache.methods.put(-1491382320, method);
						}
						count = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break invocation;
					}
					long cl = cp.index;
					long l = seed;
					long mixed;
					try {
						// The arguments are count, position, seed and key, matching the long,
						// long, long, int signature requested from getMethod.
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = l;
						args[1] = cl;
						args[0] = count;
						Object method = ReflectionCache.methods.get(-72024193);
						if (method == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class mixerClass = (Class) ReflectionCache.loadClass(379
									- (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)),
									(char) (37240 - AndroidCharacter.getMirror('0')),
									TextUtils.lastIndexOf("", '0', 0, 0) + 19);
							// A nameStart of -1 makes nameLength 0, which decodeBytes turns into a
							// one-byte name.
							byte nameStart = (byte) -1;
							byte nameLength = (byte) (nameStart + 1);
							Object[] name = new Object[1];
							decodeBytes(nameStart, nameLength, (byte) nameLength, name);
							method = mixerClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
							ReflectionCache.methods.put(-72024193, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break invocation;
					}
					json[position] = mixed;
					try {
						Object[] args = {cp, cp};
						Object method = ReflectionCache.methods.get(-1518503679);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(182 - TextUtils.indexOf("", '0'),
									(char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1695),
									(ViewConfiguration.getJumpTapTimeout() >> 16) + 13))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(-1518503679, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				}
				// Reflection wraps a target's exception in InvocationTargetException, so the cause
				// is rethrown when present to surface the original error.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			char[] chars = new char[length];
			cp.index = 0;
			while (cp.index < length) {
				int next = counterA + 19;
				counterB = next % 128;
				int parity = next % 2;
				// The cast keeps only the low 16 bits of each mixed value.
				chars[cp.index] = (char) ((int) (json[cp.index]));
				try {
					Object[] args = {cp, cp};
					Object method = ReflectionCache.methods.get(-1518503679);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 184,
								(char) (1695 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
								13 - (ViewConfiguration.getEdgeSlop() >> 16)))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(-1518503679, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			String result = new String(chars);
			int next = counterB + 51;
			counterA = next % 128;
			if (next % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			// Callers read out[0] after the call; it stays unset if any step throws.
			out[0] = result;
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
		// T is inferred as an unchecked type at the call site, so the original throwable
		// propagates unchanged; the RuntimeException return type only lets callers write throw.
		throw (T) th;
	}

// Builds a method name from the byte table.
private static void decodeBytes(byte indexBase, int valueBase, short lengthBase, Object[] out) {
    // The output has 1 - 4*lengthBase bytes, the first being 66 - 4*valueBase, with each later one
    // adding the next delta read from source. For example, lengthBase 0 gives a single byte.
    int value = 66 - valueBase * 4;
    int scaled = lengthBase * 4;
    byte[] source = emptyBytes;
    int index = indexBase + 4;
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    int position;
    // source is the static emptyBytes and is never null, so position always starts at 0 with value
    // unchanged.
    if (source == null) {
        position = 0;
        value = index + last;
    } else {
        position = 0;
    }
    while (true) {
        bytes[position] = (byte) value;
        int following = position + 1;
        // The loop ends after writing position last; with last at 0 it returns before any delta is
        // read from the empty source.
        if (position == last) {
            // The hibyte constructor maps each byte to one char with a zero high byte, so no
            // charset is involved.
            out[0] = new String(bytes, 0);
            return;
        }
        index++;
        byte delta = source[index];
        position = following;
        value += delta;
    }
}
}
