package o;

public final class ResourceIds
{
  /**
   * Each array holds two entries; FIRST_INDEX and SECOND_INDEX pick a position in either.
   */
  public static final class Attrs
  {
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
    public static final int[] FIRST_IDS = { 2130969236, 2130969293 };
    public static final int[] SECOND_IDS = { 2130969232, 2130969439 };
  }
}
