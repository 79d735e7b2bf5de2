/*
 * Computes how many bytes an int's magnitude needs, which Permutation uses to pick a fixed width
 * for its encoded elements.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class ByteWidth
{
  private static final int[] SIGNS = { 0, 1, 0, -1, 0, -1, 0, 1 };
  private static SecureRandom random = null;
  private static final BigInteger ZERO = BigInteger.valueOf(0L);
  private static final BigInteger ONE = BigInteger.valueOf(1L);
  private static final BigInteger TWO = BigInteger.valueOf(2L);
  private static final BigInteger FOUR = BigInteger.valueOf(4L);
  private static final int[] SMALL_PRIMES = { 3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41 };

  /**
   * Shifts the magnitude right 8 bits at a time until nothing remains, counting the steps. For
   * example, 255 gives 1 and 256 gives 2. Zero is special-cased to 1 so that it still takes up a
   * byte.
   */
  public static int bytesFor(int paramInt)
  {
    if (paramInt == 0) return 1;
    if (paramInt < 0) paramInt = -paramInt;
    int i = 0;
    while (paramInt > 0)
    {
      i++;
      paramInt >>>= 8;
    }
    return i;
  }
}
