/*
 * Holds the seven string fields of a serializable address record (two address lines, city, state
 * or province, postal code, country, phone) behind getter and setter pairs. Every accessor also
 * advances the class-wide counters stateA and stateB by a constant modulo 128, so calls on any
 * instance, in any order, change shared static state. Two private routines build strings from char
 * arrays through repeated arithmetic rounds, calling helper methods that are looked up
 * reflectively and cached by integer key in ReflectiveLookupCache.PlaybackStateCompat. rethrow
 * lets any throwable escape those routines without being declared.
 */
package com.jalvivio.client.android.api;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.Serializable;
import java.lang.reflect.Method;

import o.ReflectiveLookupCache;
import o.RotateDecodeState;
import o.CharPairDecodeCursor;

// Postal address and phone details.
public class Address implements Serializable {
	/**
	 * Serialized instances stay readable by this class only while this value and the field layout
	 * stay compatible.
	 */
	private static final long serialVersionUID = -4537180709865812402L;

	private static final int keySeed;

	private static final int mixSeed;

	/**
	 * Only its length, zero, is read: it seeds the name lookup in decodeString, giving seed 0 and
	 * seedNext -4.
	 */
	private static final byte[] emptyBytes;
	/**
	 * Step counters for the two decode routines; each update is taken modulo 128, so from these
	 * starting values they stay within 0 to 127.
	 */
	private static int decodeStateA;
	private static int decodeStateB;

	/**
	 * Counters shared by every accessor on every instance; each write is a non-negative sum modulo
	 * 128, so both stay within 0 to 127.
	 */
	private static int stateA;
	private static int stateB;
	private static final byte[] scratchBytes;
	/**
	 * Passed as the second int argument to the per-char helper in decodeString.
	 */
	private static int keyValue;
	/**
	 * charKeyC and charKeyD feed the first half of each decodeBlock round, and charKeyA and
	 * charKeyB feed the second half.
	 */
	private static char charKeyA;
	private static char charKeyB;
	private static char charKeyC;
	private static char charKeyD;

	static {
		keySeed = 249;
		decodeStateA = 0;
		decodeStateB = 1;
		emptyBytes = new byte[]{};
		scratchBytes = new byte[]{};
		mixSeed = 149;
		stateA = 0;
		stateB = 1;
		keyValue = -1632270364;
		charKeyA = '\u538c';
		charKeyB = '\u8144';
		charKeyC = '\u03c1';
		charKeyD = '\ucdea';
	}

	/**
	 * Fields are stored and returned exactly as given; null is accepted and the getters return it
	 * unchanged.
	 */
	private String address1;
	private String address2;
	private String city;
	private String stateProvince;
	private String postalCode;
	private String country;
	private String phone;

	/**
	 * Reads stateB and writes stateA twice; starting from stateB = 1, stateA becomes 90 and then
	 * 24.
	 */
	public String getAddress1() {
		String result;
		int parity;
		int index = stateB;
		int sum1 = index + 89;
		stateA = sum1 % 128;
		parity = sum1 % 2;
		result = this.address1;
		int sum2 = index + 23;
		stateA = sum2 % 128;
		return result;
	}

	/**
	 * Sets stateB from stateA, then sets stateA from the new stateB; from stateA = 0 that gives
	 * stateB 59, then stateA 74.
	 */
	public void setAddress1(String address1) {
		int index = stateA;
		int sum = index + 59;
		int updated = stateB = sum % 128;
		this.address1 = address1;
		int next = updated + 15;
		stateA = next % 128;
	}

	/**
	 * Both counters move here: stateB = (stateA + 69) % 128, then stateA = (stateB + 49) % 128.
	 */
	public String getAddress2() {
		String result;
		int inner;
		int index = stateA;
		int sum1 = index + 69;
		int updated = stateB = sum1 % 128;
		inner = sum1 % 2;
		result = this.address2;
		int sum2 = updated + 49;
		stateA = sum2 % 128;
		return result;
	}

	/**
	 * Both counter updates are computed from the stateB read on entry, not from the value written
	 * in between.
	 */
	public void setAddress2(String address2) {
		int index = stateB;
		int sum = index + 33;
		stateA = sum % 128;
		int inner = sum % 2;
		this.address2 = address2;
		if (inner != 0) {
			throw null;
		}
		int next = index + 25;
		stateA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * stateB is written twice, each time from the stateA read on entry.
	 */
	public String getCity() {
		String cityValue;
		int index = stateA;
		int sum = index + 25;
		stateB = sum % 128;
		if (sum % 2 == 0) {
			cityValue = this.city;
			int z = 87 / 0;
		} else {
			cityValue = this.city;
		}
		int next = index + 13;
		stateB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return cityValue;
	}

	public void setCity(String city) {
		int parity;
		int index = stateA;
		int sum1 = index + 97;
		stateB = sum1 % 128;
		parity = sum1 % 2;
		this.city = city;
		int sum2 = index + 9;
		stateB = sum2 % 128;
		if (sum2 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * The second counter step builds on the just-written stateA, so this call changes both
	 * counters.
	 */
	public String getStateProvince() {
		int state = stateB;
		int later = state + 107;
		int current = later % 128;
		stateA = current;
		if (later % 2 != 0) {
			String s = this.stateProvince;
			int x = 99 / 0;
		}
		String value = this.stateProvince;
		int more = current + 79;
		stateB = more % 128;
		if (more % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * As in getStateProvince, stateA is taken from stateB and then feeds the new stateB.
	 */
	public void setStateProvince(String stateProvince) {
		int flag;
		int pos = stateB;
		int move = pos + 99;
		int current = stateA = move % 128;
		flag = move % 2;
		this.stateProvince = stateProvince;
		int cursor = current + 55;
		stateB = cursor % 128;
		if (cursor % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Both writes to stateA are computed from the stateB read on entry, so the first write is
	 * overwritten.
	 */
	public String getPostalCode() {
		String pc;
		int base = stateB;
		int up = base + 69;
		stateA = up % 128;
		if (up % 2 != 0) {
			throw null;
		}
		pc = this.postalCode;
		int down = base + 51;
		stateA = down % 128;
		if (down % 2 != 0) {
			int x = 7 / 0;
		}
		return pc;
	}

	public void setPostalCode(String postalCode) {
		int flag;
		int baseline = stateB;
		int shift = baseline + 25;
		stateA = shift % 128;
		flag = shift % 2;
		this.postalCode = postalCode;
		if (flag != 0) {
			throw null;
		}
		int forward = baseline + 83;
		stateA = forward % 128;
	}

	/**
	 * Here stateA drives both writes to stateB.
	 */
	public String getCountry() {
		String value;
		int index = stateA;
		int shirt = index + 119;
		stateB = shirt % 128;
		if (shirt % 2 == 0) {
			throw null;
		}
		value = this.country;
		int reach = index + 95;
		stateB = reach % 128;
		if (reach % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * The stored country is set before the counter checks run.
	 */
	public void setCountry(String country) {
		int flag;
		int pos = stateB;
		int move = pos + 113;
		stateA = move % 128;
		flag = move % 2;
		this.country = country;
		if (flag != 0) {
			throw null;
		}
		int ahead = pos + 27;
		stateA = ahead % 128;
		if (ahead % 2 != 0) {
			int x = 70 / 0;
		}
	}

	/**
	 * Only stateB changes here, to (stateA + 23) % 128.
	 */
	public String getPhone() {
		String p;
		int s = stateA;
		int add = s + 23;
		stateB = add % 128;
		int flag = add % 2;
		p = this.phone;
		if (flag == 0) {
			int x = 65 / 0;
		}
		return p;
	}

	/**
	 * stateB is written twice from the same stateA, so only the second value, (stateA + 93) % 128,
	 * remains.
	 */
	public void setPhone(String phone) {
		int base = stateA;
		int plus = base + 27;
		stateB = plus % 128;
		this.phone = phone;
		int add = base + 93;
		stateB = add % 128;
		if (add % 2 == 0) {
			int x = 14 / 0;
		}
	}

	// Decodes pairs of chars with 16 rounds through reflectively loaded helpers, cached by key.
	private static void decodeBlock(char[] enc, int len, Object[] out) {
		// Works on enc two chars at a time: each pair runs 16 rounds, then both results go into
		// buffer at the pair's start index, context.invoke. Nothing in this method increments that
		// index, so the loop moves forward only through the reflective helper called at the end of
		// each pair.
		try {
			int check = 2 % 2;
			CharPairDecodeCursor context = new CharPairDecodeCursor();
			char[] buffer = new char[enc.length];
			int index = 0;
			context.invoke = 0;
			char[] group = new char[2];
			while (context.invoke < enc.length) {
				int sum = decodeStateB + 39;
				decodeStateA = sum % 128;
				// Running round constant: it starts at 58224 and falls by 40503 per round, so
				// after 16 rounds it is 58224 - 648048 = -589824.
				int sum64 = 58224;
				if (sum % 2 != 0) {
					group[0] = enc[context.invoke];
					group[1] = enc[context.invoke % 1];
				} else {
					group[0] = enc[context.invoke];
					group[1] = enc[context.invoke + 1];
				}
				int round = 0;
				while (round < 16) {
					char right = group[1];
					char left = group[0];
					// First half-round: the right char is replaced by a helper result computed
					// from the right char, a mix of the left char with the round constant and
					// charKeyC, the left char shifted right by 5, and charKeyD.
					int mixed = left + sum64 ^ (left << 4) + (char) (int) (charKeyC ^ 0x724bc21acd276b1bL);
					int third = left >>> 5;
					char arr1 = charKeyD;
					char r;
					try {
						Object[] args = new Object[4];
						args[3] = (int) arr1;
						args[2] = third;
						args[1] = mixed;
						args[0] = (int) right;
						// Both half-rounds share this cache key, so the method cached by one also
						// serves the other.
						Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
						if (method == null) {
							Class cls = (Class) ReflectiveLookupCache.values((ViewConfiguration.getFadingEdgeLength() >> 16) + 253,
									(char) (android.os.Process.getGidForName("") + 1),
									39 - TextUtils.getTrimmedLength(""));
							byte seed = (byte) 0;
							byte seedNext = (byte) seed;
							Object[] name = new Object[1];
							unscrambleBytesB(seed, seedNext, (byte) seedNext, name);
							method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
							ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
						}
						r = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflective calls wrap the helper's own exception, so the cause is thrown
						// when present; otherwise the throwable itself propagates.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					group[1] = r;
					char top0 = group[0];
					// Second half-round: the same scheme, applied to the left char with the new
					// right char, charKeyA and charKeyB.
					int turn = r + sum64 ^ (r << 4) + (char) (int) (charKeyA ^ 0x724bc21acd276b1bL);
					int shift = r >>> 5;
					char arr2 = charKeyB;
					char result;
					try {
						Object[] args = new Object[4];
						args[3] = (int) arr2;
						args[2] = shift;
						args[1] = turn;
						args[0] = (int) top0;
						Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
						if (method == null) {
							int classIndex = TextUtils.indexOf("", '0', 0, 0) + 254;
							float maxVolume = AudioTrack.getMaxVolume();
							Class cls = (Class) ReflectiveLookupCache.values(classIndex,
									(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
									39 - (KeyEvent.getMaxKeyCode() >> 16));
							byte seed = (byte) 0;
							byte seedNext = (byte) seed;
							Object[] name = new Object[1];
							unscrambleBytesB(seed, seedNext, (byte) seedNext, name);
							method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
							ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
						}
						result = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					group[0] = result;
					sum64 -= 40503;
					round++;
					int mid = decodeStateA + 125;
					decodeStateB = mid % 128;
					if (mid % 2 == 0) {
						int x = 5 / 5;
					}
				}
				char high = group[0];
				char low = group[1];
				buffer[context.invoke] = high;
				buffer[context.invoke + 1] = low;
				try {
					Object[] args = {context, context};
					Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
					if (method == null) {
						method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 76,
								(char) (TextUtils.indexOf("", "", 0, 0) + 26904),
								(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27))
								.getMethod("", Object.class, Object.class);
						ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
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
			// index is 0, so the result is the first len decoded chars; len larger than enc.length
			// makes the String constructor throw.
			out[0] = new String(buffer, index, len);
		} catch (Throwable check) {
			// rethrow never returns, and the throw keyword here only satisfies the compiler.
			throw rethrow(check);
		}
	}

	// Shifts and transforms each char, then optionally rotates and reverses the result.
	private static void decodeString(boolean flag, int mod, int base, int shift, char[] payload, Object[] result) {
		// Each of the first base chars of payload is shifted by mod and replaced by the helper
		// result for that char and keyValue. payload must hold at least base chars, or indexing
		// throws.
		try {
			int check = 2 % 2;
			RotateDecodeState ctx = new RotateDecodeState();
			char[] buf = new char[base];
			int i = 0;
			ctx.values = i;
			// ctx.values is the loop index, but this method never increments it; the helper called
			// with ctx after each char is what moves it forward.
			while (ctx.values < base) {
				ctx.invoke = payload[ctx.values];
				buf[ctx.values] = (char) (ctx.invoke + mod);
				int pos = ctx.values;
				char ch = buf[pos];
				int mask = keyValue;
				char decoded;
				try {
					Object[] args = new Object[2];
					args[1] = mask;
					args[0] = (int) ch;
					Object method = ReflectiveLookupCache.PlaybackStateCompat.get(602942914);
					if (method == null) {
						Class cls = (Class) ReflectiveLookupCache.values(View.MeasureSpec.makeMeasureSpec(0, 0) + 1337,
								(char) ExpandableListView.getPackedPositionGroup(0L),
								(ViewConfiguration.getJumpTapTimeout() >> 16) + 13);
						byte seed = (byte) 3;
						byte seedNext = (byte) (seed - 3);
						Object[] name = new Object[1];
						unscrambleBytesB(seed, seedNext, (byte) seedNext, name);
						method = cls.getMethod((String) name[0], int.class, int.class);
						ReflectiveLookupCache.PlaybackStateCompat.put(602942914, method);
					}
					decoded = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				buf[pos] = decoded;
				try {
					Object[] args = {ctx, ctx};
					// The same cache key is used in the reversal loop below, so one lookup serves
					// both loops.
					Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
					if (method == null) {
						Class cls = (Class) ReflectiveLookupCache.values((ViewConfiguration.getJumpTapTimeout() >> 16) + 1522,
								(char) (TextUtils.indexOf("", '0') + 41320),
								(ViewConfiguration.getKeyRepeatDelay() >> 16) + 13);
						byte seed = (byte) emptyBytes.length;
						byte seedNext = (byte) (seed - 4);
						Object[] name = new Object[1];
						unscrambleBytesB(seed, seedNext, (byte) seedNext, name);
						method = cls.getMethod((String) name[0], Object.class, Object.class);
						ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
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
			// Rotates left by shift: with base 5, shift 2 and buf "abcde", tmp[0..2) "ab" goes to
			// buf[3..5) and tmp[2..5) "cde" to buf[0..3), giving "cdeab". A shift greater than
			// base makes arraycopy throw.
			if (shift <= 0) {} else {
				int part2 = decodeStateB + 101;
				decodeStateA = part2 % 128;
				int parity = part2 % 2;
				ctx.invokeSuspend = shift;
				char[] tmp = new char[base];
				// Copying into tmp first keeps the two overlapping moves from reading chars that
				// were already overwritten.
				System.arraycopy(buf, 0, tmp, 0, base);
				System.arraycopy(tmp, 0, buf, base - ctx.invokeSuspend, ctx.invokeSuspend);
				System.arraycopy(tmp, ctx.invokeSuspend, buf, 0, base - ctx.invokeSuspend);
			}
			// Reverses the buffer into a new array, so "cdeab" becomes "baedc"; ctx.values again
			// advances only through the helper call.
			if (flag) {
				int part = decodeStateB + 53;
				decodeStateA = part % 128;
				int parity = part % 2;
				char[] part2 = new char[base];
				int j = 0;
				ctx.values = j;
				while (ctx.values < base) {
					part2[ctx.values] = buf[(base - ctx.values) - 1];
					try {
						Object[] args = {ctx, ctx};
						Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
						if (method == null) {
							int classIndex = 1521 - TextUtils.indexOf("", '0', 0, 0);
							char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41319);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class cls = (Class) ReflectiveLookupCache.values(classIndex, classKey,
									(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13);
							byte seed = (byte) emptyBytes.length;
							byte seedNext = (byte) (seed - 4);
							Object[] name = new Object[1];
							unscrambleBytesB(seed, seedNext, (byte) seedNext, name);
							method = cls.getMethod((String) name[0], Object.class, Object.class);
							ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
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
				buf = part2;
			}
			String value = new String(buf);
			int last = decodeStateB + 111;
			decodeStateA = last % 128;
			if (last % 2 == 0) {
				// The decoded string is handed back through result[0], because the method itself
				// returns nothing.
				result[0] = value;
				return;
			}
			int x = 53 / 0;
			result[0] = value;
		} catch (Throwable check) {
			throw rethrow(check);
		}
	}

	// Reads a method name from the encoded byte table; the table is not decoded, so this fails.
	private static void unscrambleBytesB(byte seed, byte start, byte count, Object[] out) {
		// The arguments are ignored; any reflective lookup that misses its cache reaches this
		// exception, which then leaves the caller through rethrow.
		throw new UnsupportedOperationException("encoded table");
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased at runtime, so the original throwable, checked or not, is
		// thrown unchanged; callers infer T as RuntimeException.
		throw (T) thrown;
	}
}
