/*
 * Holds a Runnable that closes the owner activity's popup when it runs, together with two private
 * static string decoders. decodePairs transforms chars two at a time over sixteen rounds, and
 * decodeChars shifts, transforms, rotates and reverses single chars. Both resolve their transform
 * steps by reflection, cache each Method under an integer id and get the method name from
 * decodeBytes. Static tick counters are shared by both decoders, while run updates its own pair.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import decode.CharDecodeState;
import decode.PairDecodeState;
import decode.ReflectionCache;

/** Dismisses the owning activity's popup if it is still showing. */
public class PopupDismissRunnable implements Runnable {
	/**
	 * lookupBytes is empty, so every lookupBytes.length read below is 0.
	 */
	private static final byte[] lookupBytes = {};
	private static final int lookupSeed;
	/**
	 * Counters shared by both decoders: each step adds a constant to one and stores the result
	 * modulo 128 in the other, so both stay in 0..127.
	 */
	private static int decodeTick;
	private static int decodeTock;
	private static final byte[] auxBytes;
	private static final int auxSeed;
	private static int runTick;
	private static int runTock;
	/**
	 * Round constants for decodePairs: each mask is XORed with a fixed long and narrowed to char,
	 * and each key is the last argument of a round's transform.
	 */
	private static char secondRoundMask;
	private static char secondRoundKey;
	private static char firstRoundMask;
	private static char firstRoundKey;
	/**
	 * Passed as the second argument of the per-char transform in decodeChars.
	 */
	private static int charKey;
	/**
	 * Set once by the constructor; run reads its popup field on each call.
	 */
	final HomeActivityMEB owner;

	static {
		lookupSeed = 182;
		decodeTick = 0;
		decodeTock = 1;
		auxBytes = new byte[]{};
		auxSeed = 168;
		runTick = 0;
		runTock = 1;
		secondRoundMask = '\u6f01';
		secondRoundKey = '\u8ee1';
		firstRoundMask = '\u67a3';
		firstRoundKey = '\uaee4';
		charKey = -1632270340;
	}

	// Decodes encoded two chars at a time into out[0]; the mixing steps are methods looked up reflectively and cached by id.
	private static void decodePairs(char[] encoded, int length, Object[] out) {
		// Every failure, including a checked one from reflection, ends in the outer catch and is
		// rethrown unchanged through sneakyThrow.
		try {
			PairDecodeState state = new PairDecodeState();
			// encoded must have even length, because each step reads index and index + 1; an odd
			// length throws ArrayIndexOutOfBoundsException on the last pair.
			char[] decoded = new char[encoded.length];
			state.index = 0;
			char[] pair = new char[2];
			// Nothing here advances state.index, so the loop can end only if the method invoked
			// with state after each pair changes it.
			while (state.index < encoded.length) {
				// This tick and its parity do not feed the decoded chars; they only move the
				// shared counters.
				int tick = decodeTick + 89;
				decodeTock = tick % 128;
				int parity = tick % 2;
				pair[0] = encoded[state.index];
				pair[1] = encoded[state.index + 1];
				// sum starts at 58224 and drops by 40503 after each round, so it is 17721 after
				// the first of the 16 rounds.
				int sum = 58224;
				int round = 0;
				while (true) {
					Throwable e;
					failed: {
						if (round < 16) {
							int roundTick = decodeTick + 45;
							decodeTock = roundTick % 128;
							int roundParity = roundTick % 2;
							char second = pair[1];
							char first = pair[0];
							// Java binds + tighter than ^, so this is (first + sum) XOR ((first <<
							// 4) + narrowed mask).
							int mixed = first + sum ^ (first << 4) + (char) (int) (firstRoundMask ^ 0x724bc21acd276b1bL);
							int shifted = first >>> 5;
							char firstKey = PopupDismissRunnable.firstRoundKey;
							char charValue;
							try {
								Object[] args = new Object[4];
								args[3] = (int) firstKey;
								args[2] = shifted;
								args[1] = mixed;
								args[0] = (int) second;
								// The Method is looked up once and cached under this id, so later
								// rounds and later calls skip the class load.
								Object method = ReflectionCache.methodCache.get(-1625392343);
								if (method == null) {
									Class cls = (Class) ReflectionCache.loadClass(253
											- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
											(char) TextUtils.indexOf("", ""), 39 - Color.blue(0));
									byte b = (byte) 0;
									byte b1 = (byte) (b - 1);
									Object[] name = new Object[1];
									// decodeBytes throws, so a cache miss fails here and reaches
									// the catch below.
									decodeBytes(b, b1, (byte) (b1 + 1), name);
									method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
									ReflectionCache.methodCache.put(-1625392343, method);
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								// Storing the throwable and leaving the labelled block sends
								// control to the unwrapping after it, not to the next step.
								e = t;
								break failed;
							}
							pair[1] = charValue;
							char firstAgain = pair[0];
							int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundMask ^ 0x724bc21acd276b1bL);
							int shiftedSecond = charValue >>> 5;
							char secondKey = PopupDismissRunnable.secondRoundKey;
							char charValue1;
							try {
								Object[] args = new Object[4];
								args[3] = (int) secondKey;
								args[2] = shiftedSecond;
								args[1] = mixedSecond;
								args[0] = (int) firstAgain;
								Object method = ReflectionCache.methodCache.get(-1625392343);
								if (method == null) {
									long uptimeMillis = SystemClock.uptimeMillis();
									// With positive clocks the first and last arguments come to
									// 253 and 39. This entry shares cache id -1625392343 with the
									// first round's lookup, so only whichever lookup runs first is
									// stored.
									int classId = 254 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
									char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
											40 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
									byte b = (byte) 0;
									byte b1 = (byte) (b - 1);
									Object[] name = new Object[1];
									decodeBytes(b, b1, (byte) (b1 + 1), name);
									method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
									ReflectionCache.methodCache.put(-1625392343, method);
								}
								charValue1 = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								e = t;
								break failed;
							}
							pair[0] = charValue1;
							sum -= 40503;
							round++;
							continue;
						}
						// After 16 rounds the pair is written back at its own positions, so
						// decoded keeps the input's pair order.
						decoded[state.index] = pair[0];
						decoded[state.index + 1] = pair[1];
						try {
							// The same state object is passed twice; this call is the only thing
							// here that can change state.index.
							Object[] args = {state, state};
							Object method = ReflectionCache.methodCache.get(-1961571723);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 28,
										(char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26904),
										KeyEvent.normalizeMetaState(0) + 27)).getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(-1961571723, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable t) {
							e = t;
							break failed;
						}
						int pairTick = decodeTock + 119;
						decodeTick = pairTick % 128;
						int pairParity = pairTick % 2;
						break;
					}
					// Reflective calls wrap what the target throws in an
					// InvocationTargetException, so the cause is rethrown when present, else the
					// caught throwable itself.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// length must not exceed encoded.length or the String constructor throws; a smaller
			// length drops the trailing decoded chars.
			out[0] = new String(decoded, 0, length);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Shifts each char by offset, transforms it reflectively, then optionally rotates and reverses the result into out[0].
	private static void decodeChars(boolean reverse, int offset, int length, int rotation, char[] encoded, Object[] out) {
		try {
			CharDecodeState state = new CharDecodeState();
			// decoded has length entries and the loop reads encoded up to length, so length must
			// not exceed encoded.length.
			char[] decoded = new char[length];
			state.index = 0;
			while (true) {
				Throwable e;
				failed: {
					if (state.index < length) {
						state.current = encoded[state.index];
						// offset is added before the transform, so offset 3 turns 'a' into 'd'
						// before it reaches the reflective step.
						decoded[state.index] = (char) (offset + state.current);
						int position = state.index;
						char c = decoded[position];
						int key = charKey;
						char charValue;
						try {
							Object[] args = new Object[2];
							args[1] = key;
							args[0] = (int) c;
							Object method = ReflectionCache.methodCache.get(602942914);
							if (method == null) {
								int classId = 1336 - TextUtils.lastIndexOf("", '0', 0);
								char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
										(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13);
								byte b = (byte) 3;
								byte b1 = (byte) (b - 4);
								Object[] name = new Object[1];
								decodeBytes(b, b1, (byte) (b1 + 1), name);
								method = cls.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.methodCache.put(602942914, method);
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							e = t;
							break failed;
						}
						// The transformed char replaces the shifted one at the same position.
						decoded[position] = charValue;
						try {
							Object[] args = {state, state};
							Object method = ReflectionCache.methodCache.get(2110142399);
							if (method == null) {
								int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1522;
								char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 41319);
								long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
								Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
										12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
								// With lookupBytes empty, b is 0, b1 is -5 and the third byte is
								// -4.
								byte b = (byte) lookupBytes.length;
								byte b1 = (byte) (b - 5);
								Object[] name = new Object[1];
								decodeBytes(b, b1, (byte) (b1 + 1), name);
								method = cls.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.methodCache.put(2110142399, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable t) {
							e = t;
							break failed;
						}
						int tick = decodeTock + 91;
						decodeTick = tick % 128;
						int parity = tick % 2;
						continue;
					}
					// This is a left rotation: length 5 and rotation 2 turn abcde into cdeab. A
					// rotation equal to length changes nothing, and one above length makes
					// arraycopy throw.
					if (rotation > 0) {
						int tick = decodeTick + 61;
						decodeTock = tick % 128;
						int parity = tick % 2;
						state.rotation = rotation;
						char[] copy = new char[length];
						System.arraycopy(decoded, 0, copy, 0, length);
						System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
						System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
					}
					if (reverse) {
						int tick = decodeTick + 57;
						decodeTock = tick % 128;
						int parity = tick % 2;
						char[] reversed = new char[length];
						state.index = 0;
						while (true) {
							if (state.index >= length) {
								// Once every index is filled, reversed replaces decoded as the
								// result.
								decoded = reversed;
								break;
							}
							// The parity of the shared counter picks the branch for each position,
							// so the result depends on the counter state at the time of the call.
							int loopTick = decodeTick + 71;
							decodeTock = loopTick % 128;
							if (loopTick % 2 == 0) {
								reversed[state.index] = decoded[state.index * length >>> 1];
								try {
									Object[] args = {state, state};
									Object method = ReflectionCache.methodCache.get(2110142399);
									if (method == null) {
										long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
										Class cls = (Class) ReflectionCache.loadClass(1523
												- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
												(char) (TextUtils.lastIndexOf("", '0') + 41320),
												12 - MotionEvent.axisFromString(""));
										byte b = (byte) lookupBytes.length;
										byte b1 = (byte) (b - 5);
										Object[] name = new Object[1];
										decodeBytes(b, b1, (byte) (b1 + 1), name);
										method = cls.getMethod((String) name[0], Object.class, Object.class);
										ReflectionCache.methodCache.put(2110142399, method);
									}
									((Method) method).invoke(null, args);
									// After the even branch's step the loop restarts, so that
									// position is not also filled from its mirror.
									continue;
								} catch (Throwable t) {
									Throwable cause = t.getCause();
									if (cause != null) {
										throw cause;
									}
									throw t;
								}
							}
							// In the odd branch each slot takes its mirror, so abc becomes cba.
							reversed[state.index] = decoded[length - state.index - 1];
							try {
								Object[] args = {state, state};
								Object method = ReflectionCache.methodCache.get(2110142399);
								if (method == null) {
									int classId = ExpandableListView.getPackedPositionType(0L) + 1522;
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									Class cls = (Class) ReflectionCache.loadClass(classId,
											(char) (41320
											- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
											ExpandableListView.getPackedPositionGroup(0L) + 13);
									byte b = (byte) lookupBytes.length;
									byte b1 = (byte) (b - 5);
									Object[] name = new Object[1];
									decodeBytes(b, b1, (byte) (b1 + 1), name);
									method = cls.getMethod((String) name[0], Object.class, Object.class);
									ReflectionCache.methodCache.put(2110142399, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable t) {
								e = t;
								break failed;
							}
						}
					}
					out[0] = new String(decoded);
					return;
				}
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Package-private, so only this package can create the runnable for an activity.
	 */
	PopupDismissRunnable(HomeActivityMEB homeActivityMEB) {
		this.owner = homeActivityMEB;
	}

	@Override
	public void run() {
		// A null popup skips dismissal; run still updates its counters afterwards.
		if (this.owner.popup != null) {
			// runTick and runTock are touched only in run and do not decide whether the popup
			// closes.
			int tick = runTick + 99;
			runTock = tick % 128;
			// The double negation is just isShowing(), so dismiss is called only while the popup
			// is showing.
			if (!!this.owner.popup.isShowing()) {
				int showTick = runTock + 17;
				runTick = showTick % 128;
				this.owner.popup.dismiss();
			}
		}
		int endTick = runTock + 101;
		runTick = endTick % 128;
		if (endTick % 2 != 0) {
			int quotient = 94 / 0;
		}
	}

	// The name decoder over this class's encoded table, which no file holds: it decodes nothing
	// and fails as the lookups by number do.
	private static void decodeBytes(byte first, byte second, byte third, Object[] out) {
		throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable propagates as it is; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
