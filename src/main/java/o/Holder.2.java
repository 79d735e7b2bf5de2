/*
 * Stateless singleton; the private constructor makes INSTANCE the sole instance.
 */
package o;

public final class Holder {
   public static final Holder INSTANCE = new Holder();

   private Holder() {
   }
}
