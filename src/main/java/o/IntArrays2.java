/*
 * Small int array helpers: element-wise equality and a fresh copy.
 */
package o;

public final class IntArrays2
{
  /**
   * Arrays of different lengths are unequal. Otherwise every element is compared without an early
   * exit, and the results are ANDed together.
   */
  public static boolean contentEquals(int[] paramArrayOfInt1, int[] paramArrayOfInt2)
  {
    if (paramArrayOfInt1.length != paramArrayOfInt2.length)
      return false;
    boolean bool = true;
    for (int i = -1 + paramArrayOfInt1.length; i >= 0; i--)
      bool &= (paramArrayOfInt1[i] == paramArrayOfInt2[i]);
    return bool;
  }

  public static int[] copyOf(int[] paramArrayOfInt) {
    int[] arrayOfInt = new int[paramArrayOfInt.length];
    System.arraycopy(paramArrayOfInt, 0, arrayOfInt, 0, paramArrayOfInt.length);
    return arrayOfInt;
  }
}
