/*
 * Creates one getDrawingCacheQuality with a null argument at class load; valueOf returns that
 * instance.
 */
package o;

public final class isScrollContainer {

   private static final getDrawingCacheQuality defaultQuality;


   public static final getDrawingCacheQuality valueOf() {
      return defaultQuality;
   }

   static {
      defaultQuality = new getDrawingCacheQuality(null);
   }
}
