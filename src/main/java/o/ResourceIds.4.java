package o;

public final class ResourceIds {
  public static final class Ids {
    public static final int FIRST_ID;
    public static final int SECOND_ID;

    static {
      // Assigned once when Ids is loaded; final, so never changed.
      FIRST_ID = 2131363535;
      SECOND_ID = 2131364326;
    }
  }
}
