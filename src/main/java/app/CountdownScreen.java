/*
 * Lets other code read and set a countdown screen's private fields, and run its update method,
 * through static helpers; it also builds strings from the static keyChars table. The
 * Object[]-taking helpers read their screen from args[0] and any new value from args[1], while the
 * access$ helpers take typed parameters. Each helper also advances the shared counters counterA
 * and counterB by a fixed step reduced modulo 128. decodeString looks up its per-character helpers
 * by reflection, caches each Method in ReflectionCache.methods under an int key, and writes its
 * string into the caller's one-element array.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.Date;

public class CountdownScreen extends BaseScreen {
	public static boolean enabled;
	/**
	 * tokenA and tokenB are stepped modulo 128 only inside decodeString, apart from counterA and
	 * counterB, which the field helpers step.
	 */
	private static int tokenA;
	private static int tokenB;
	private static int counterA;
	private static int counterB;
	/**
	 * keyChars is the table decodeString reads, starting at its offset argument; keyLong is passed
	 * unchanged to the mixing call for every character.
	 */
	private static char[] keyChars;
	private static long keyLong;
	Date date;
	LinearLayout layout;
	private long savedValue;
	private TextView textView;
	private String name;
	private CountdownScreen.Countdown timer;
	private SiteRecord holder;

	// Pairs a running countdown with the activity it belongs to.
	public class TimerHandle {
		private CountdownScreen.Countdown timer;
		private Activity activity;
		Handler handler;

		/**
		 * The handler comes from the enclosing screen's mainHandler, so work posted through it
		 * goes to the same Handler the screen uses.
		 */
		private TimerHandle(CountdownScreen.Countdown timer, Activity activity) {
			this.timer = timer;
			this.activity = activity;
			handler = CountdownScreen.this.mainHandler;
		}
	}

	private static Object readTextView(Object[] args) {
		// args[0] must be a CountdownScreen, or the cast throws ClassCastException.
		CountdownScreen screen = (CountdownScreen) args[0];
		int next = counterB + 63;
		counterA = next % 128;
		int parity = next % 2;
		TextView textView = screen.textView;
		if (parity != 0) {
			int trap = 3 / 0;
		}
		return textView;
	}

	static String access$4400(CountdownScreen screen) {
		int next = counterB + 49;
		int state = next % 128;
		counterA = state;
		int parity = next % 2;
		String name = screen.name;
		if (parity != 0) {
			int trap = 37 / 0;
		}
		state += 95;
		counterB = state % 128;
		if (state % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return name;
	}

	private static Object writeSavedValue(Object[] args) {
		CountdownScreen screen = (CountdownScreen) args[0];
		// Any Number is accepted and narrowed with longValue(), so a Double 2.9 is stored as 2;
		// the stored long is returned boxed.
		long value = ((Number) args[1]).longValue();
		int next = counterA + 67;
		// counterB becomes (counterA + 67) % 128; with counterA at 100 that is 167 % 128 = 39.
		int state = counterB = next % 128;
		screen.savedValue = value;
		int after = state + 81;
		counterA = after % 128;
		if (after % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return value;
	}

	private static Object writeTimer(Object[] args) {
		CountdownScreen screen = (CountdownScreen) args[0];
		CountdownScreen.Countdown timer = (CountdownScreen.Countdown) args[1];
		int next = counterA + 41;
		int state = counterB = next % 128;
		screen.timer = timer;
		int after = state + 91;
		counterA = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return timer;
	}

	static SiteRecord access$4500(CountdownScreen screen, SiteRecord holder) {
		int next = counterA + 27;
		int state = counterB = next % 128;
		// Returns the same holder reference it stores, so a caller can assign and use it in one
		// expression.
		screen.holder = holder;
		int after = state + 101;
		counterA = after % 128;
		return holder;
	}

	static void access$4600(CountdownScreen screen) {
		int next = counterB + 109;
		counterA = next % 128;
		// The counter step after this runs only if update() returns normally.
		screen.update();
		int after = counterA + 17;
		counterB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	// Decodes `length` chars of keyChars starting at `offset` through reflectively loaded helpers;
	// the resulting string is stored in result[0].
	private static void decodeString(int offset, int length, char key, Object[] result) {
		try {
			// LoopState holds the shared index, and the step method receives state as both of its
			// arguments.
			LoopState state = new LoopState();
			long[] decoded = new long[length];
			state.index = 0;
			// The first pass turns each encoded char into a long code, mixes it with position,
			// keyLong and key, and stores the result in decoded; the second pass narrows those
			// longs to chars.
			while (true) {
				Throwable error;
				failed: {
					// With length 0 both passes are skipped, and result[0] becomes the empty
					// string.
					if (state.index >= length) {
						char[] chars = new char[length];
						state.index = 0;
						while (state.index < length) {
							int next = tokenB + 109;
							tokenA = next % 128;
							if (next % 2 != 0) {
								// The (char)(int) cast keeps only the low 16 bits, so 0x10041
								// becomes 0x0041.
								chars[state.index] = (char) (int) decoded[state.index];
								try {
									Object[] stepArgs = {state, state};
									// On a cache miss the step Method is resolved once through
									// findClass and getMethod and then stored, so later characters
									// skip that lookup.
									Object step = ReflectionCache.methods.get(-1518503679);
									if (step == null) {
										step = ((Class) ReflectionCache.findClass((ViewConfiguration.getKeyRepeatDelay() >> 16)
												+ 183, (char) (ExpandableListView.getPackedPositionChild(0L) + 1696),
												(ViewConfiguration.getFadingEdgeLength() >> 16) + 13))
												.getMethod("F", Object.class, Object.class);
										ReflectionCache.methods.put(-1518503679, step);
									}
									((Method) step).invoke(null, stepArgs);
								} catch (Throwable thrown) {
									error = thrown;
									break failed;
								}
								int trap = 90 / 0;
								continue;
							}
							chars[state.index] = (char) (int) decoded[state.index];
							try {
								Object[] stepArgs = {state, state};
								Object step = ReflectionCache.methods.get(-1518503679);
								if (step == null) {
									step = ((Class) ReflectionCache.findClass(View.MeasureSpec.getMode(0) + 183,
											(char) (-16775521 - Color.rgb(0, 0, 0)),
											13 - (KeyEvent.getMaxKeyCode() >> 16)))
											.getMethod("F", Object.class, Object.class);
									ReflectionCache.methods.put(-1518503679, step);
								}
								((Method) step).invoke(null, stepArgs);
							} catch (Throwable thrown) {
								// A reflective failure arrives wrapped, so its cause is rethrown
								// when there is one and the caller sees the underlying exception.
								Throwable cause = thrown.getCause();
								if (cause != null) {
									throw cause;
								}
								throw thrown;
							}
						}
						result[0] = new String(chars);
						return;
					}
					int next = tokenA + 11;
					tokenB = next % 128;
					int parity = next % 2;
					int slot = state.index;
					// offset + length must not exceed keyChars.length, or this read throws
					// ArrayIndexOutOfBoundsException.
					char encoded = keyChars[offset + state.index];
					long charCode;
					try {
						Object[] codeArgs = {(int) encoded};
						Object toCode = ReflectionCache.methods.get(-1491382320);
						if (toCode == null) {
							toCode = ((Class) ReflectionCache.findClass(35 - TextUtils.lastIndexOf("", '0'),
									(char) (TextUtils.indexOf("", '0') + 22317),
									39 - ExpandableListView.getPackedPositionChild(0L))).getMethod("A", int.class);
							ReflectionCache.methods.put(-1491382320, toCode);
						}
						charCode = (Long) ((Method) toCode).invoke(null, codeArgs);
					} catch (Throwable thrown) {
						error = thrown;
						break failed;
					}
					long position = state.index;
					long keyLong = CountdownScreen.keyLong;
					long mixed;
					try {
						Object[] mixArgs = new Object[4];
						// The arguments follow the looked-up signature (long, long, long, int):
						// the char code, the position, keyLong, then key widened to int.
						mixArgs[3] = (int) key;
						mixArgs[2] = keyLong;
						mixArgs[1] = position;
						mixArgs[0] = charCode;
						Object mix = ReflectionCache.methods.get(-72024193);
						if (mix == null) {
							Class runtimeClass = (Class) ReflectionCache.findClass(View.MeasureSpec.getMode(0) + 378,
									(char) (KeyEvent.getDeadChar(0, 0) + 37192),
									18 - (ViewConfiguration.getEdgeSlop() >> 16));
							byte zero = (byte) 0;
							Object[] nameHolder = new Object[1];
							// decodeName builds the mixing method's name into nameHolder before
							// getMethod can use it.
							decodeName(zero, (byte) (zero | 0x23), (byte) -1, nameHolder);
							mix = runtimeClass.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
							ReflectionCache.methods.put(-72024193, mix);
						}
						mixed = (Long) ((Method) mix).invoke(null, mixArgs);
					} catch (Throwable thrown) {
						error = thrown;
						break failed;
					}
					decoded[slot] = mixed;
					try {
						Object[] stepArgs = {state, state};
						Object step = ReflectionCache.methods.get(-1518503679);
						if (step == null) {
							int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 183;
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							step = ((Class) ReflectionCache.findClass(classId,
									(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1694),
									13 - (ViewConfiguration.getEdgeSlop() >> 16)))
									.getMethod("F", Object.class, Object.class);
							ReflectionCache.methods.put(-1518503679, step);
						}
						((Method) step).invoke(null, stepArgs);
						// This method never increments state.index itself, so the loop advances
						// only through the step call that receives state.
						continue;
					} catch (Throwable thrown) {
						error = thrown;
					}
				}
				// Every failure that leaves through break failed ends up here and is unwrapped the
				// same way as in the second pass.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
		} catch (Throwable undeclared$) {
			// Every Throwable, checked ones included, is passed through rethrow$, and whatever
			// that returns is thrown.
			throw rethrow$(undeclared$);
		}
	}
}
