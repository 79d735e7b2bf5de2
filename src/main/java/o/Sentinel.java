/*
 * A marker singleton whose private constructor leaves INSTANCE as the only value handed out.
 */
package o;

public final class Sentinel {
   public static final Sentinel INSTANCE = new Sentinel();

   private Sentinel() {
   }
}
