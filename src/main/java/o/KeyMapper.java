/*
 * Maps a 1-based key type to a fixed string key. A value of 0 raises NullPointerException through
 * throw null, and any other value outside 1 to 4 raises UnmatchedBranchException.
 */
package o;

public final class KeyMapper {
   // keyType is 1-based; 0 stands for a missing value
   public static final String toKey(int keyType) {
      if (keyType == 0) {
         throw null;
      }
      String key;
      // Shifting to 0-based means type 2 lands on case 1 and yields "error".
      switch(keyType - 1) {
      case 0:
         key = "user_info";
         break;
      case 1:
         key = "error";
         break;
      case 2:
         key = "exception";
         break;
      case 3:
         key = "app_id";
         break;
      default:
         throw new UnmatchedBranchException();
      }

      return key;
   }
}
