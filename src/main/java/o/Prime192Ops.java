/*
 * Arithmetic on six-word values modulo PRIME, writing results into arrays the caller supplies.
 * Addition, increment and the small-multiple helper end with one shared correction step. Multiply
 * and square first fill a wider buffer from Arith192.allocExt, which reduce folds back to six
 * words. Random values come from rejection sampling in fillRandom.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class Prime192Ops
{
	// Field prime as six little-endian 32-bit words.
	static final int[] PRIME = { -4553, -2, -1, -1, -1, -1 };
	private static final int[] EXT_PRIME = {};
	private static final int[] EXT_PRIME_COMPLEMENT = {};

	public static void addInto(int[] u, int[] v) {
		int c = BigIntArrays.addWithCarry(6, u, 0, v);

		// The correction runs on a carry out of six words or when v is at least PRIME; PRIME's top
		// word is -1, so the v[5] test avoids the full compare otherwise.
		if (c != 0 || (v[5] == -1 && Arith192.greaterOrEqual(v, PRIME))) {
			BigIntArrays.addWord(6, 4553, v);
		}
	}

	public static void subtract(int[] x, int[] y, int[] z) {
		int c = Arith192.subtract(x, y, z);

		if (c != 0) {
			BigIntArrays.subtractWord(6, 4553, z);
		}
	}

	/**
	 * Squares a repeatedly and reduces after each step: an n of 3 gives three squarings, and an n
	 * of zero or less still gives one.
	 */
	public static void squareRepeated(int[] a, int n, int[] r) {
		int[] TT = Arith192.allocExt();

		Arith192.square(a, TT);

		for (;;) {
			reduce(TT, r);

			if (--n <= 0) {
				break;
			}

			Arith192.square(r, TT);
		}
	}

	public static void square(int[] a, int[] r) {
		int[] TT = Arith192.allocExt();

		Arith192.square(a, TT);
		reduce(TT, r);
	}

	public static void addSmall(int x, int[] z) {
		// x times the same fixed word used in every correction is added into z, and an x of zero
		// skips the multiply.
		int c = (x == 0) ? 0 : Arith192.multiplyWordAdd(4553, x, z, 0);

		if (c != 0 || (z[5] == -1 && Arith192.greaterOrEqual(z, PRIME))) {
			BigIntArrays.addWord(6, 4553, z);
		}
	}

	public static void reduce(int[] a, int[] z) {
		int c = Arith192.multiplyCarryAdd(4553, Arith192.multiplyAdd(4553, a, 6, a, 0, z, 0), z, 0);

		if (c != 0 || (z[5] == -1 && Arith192.greaterOrEqual(z, PRIME))) {
			BigIntArrays.addWord(6, 4553, z);
		}
	}

	public static void randomNonZero(SecureRandom random, int[] z) {
		do {
			fillRandom(random, z);
		} while (isZero(z) != 0);
	}

	// Fills z with random words until the value is below the prime.
	public static void fillRandom(SecureRandom random, int[] z) {
		// Reflection wraps errors thrown by nextBytes, so the cause is unwrapped before
		// rethrowing, and rethrow lets checked exceptions pass without being declared.
		try {
			byte[] TB = new byte[6 << 2];

			do {
				try {

					Object[] args = {TB};

					Class.forName("java.security.SecureRandom").getMethod("nextBytes", byte[].class)
							.invoke(random, args);

				}
				catch (Throwable e) {
					if (e.getCause() != null)
						throw e.getCause();
					throw e;
				}
                ByteCopier.bytesToInts(TB, 0, z, 0, 6);
			}
			while (BigIntArrays.lessThan(6, z, PRIME) == 0);
		}
		catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static void negate(int[] x, int[] z) {
		// Zero maps to zero rather than to PRIME itself.
		if (isZero(x) != 0) {
			Arith192.subtract(PRIME, PRIME, z);
		} else {
			Arith192.subtract(PRIME, x, z);
		}
	}

	public static void addExt(int[] x, int[] y, int[] z) {
		int c = Arith192.addExt(x, y, z);

		if (c != 0 || (z[11] == -1 && BigIntArrays.greaterOrEqual(12, z, EXT_PRIME))) {
			int[] _P = EXT_PRIME_COMPLEMENT;

			if (BigIntArrays.addTo(_P.length, _P, z) != 0) {
				BigIntArrays.incrementAt(12, z, _P.length);
			}
		}
	}

	public static void multiplyReduce(int[] a, int[] b, int[] r) {
		int[] TT = Arith192.allocExt();

		Arith192.multiply(a, b, TT);
		reduce(TT, r);
	}

	public static int isZero(int[] x) {
		int d = 0;

		for (int i = 0; i < 6; ++i) {
			d |= x[i];
		}

		// Returns -1 when all words are zero and 0 otherwise, without branching: a d of 0 gives -1
		// >> 31 = -1, while any nonzero d first gives a non-negative number, which shifts to 0.
		return ((d >>> 1) | (d & 1)) - 1 >> 31;
	}

	public static void invert(int[] x, int[] z) {
		ModOps.invert(PRIME, x, z);
	}

	public static int[] fromBigInteger(BigInteger x) {
		int[] z = Arith192.fromBigInteger(x);

		// Any six-word value is below twice PRIME because PRIME's top word is -1, so one
		// subtraction is enough.
		if (z[5] == -1) {
			int[] _P = PRIME;

			if (Arith192.greaterOrEqual(z, _P)) {
				Arith192.subtractFrom(_P, z);
			}
		}

		return z;
	}

	public static void increment(int[] x, int[] z) {
		int c = BigIntArrays.incrementInto(6, x, z);

		if (c != 0 || (z[5] == -1 && Arith192.greaterOrEqual(z, PRIME))) {
			BigIntArrays.addWord(6, 4553, z);
		}
	}

	public static void add(int[] x, int[] y, int[] z) {
		int c = Arith192.add(x, y, z);

		if (c != 0 || (z[5] == -1 && Arith192.greaterOrEqual(z, PRIME))) {
			BigIntArrays.addWord(6, 4553, z);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
