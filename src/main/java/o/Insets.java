/*
 * Interface of four int measurements from a Density, two also taking a LayoutDirection;
 * invokeSuspend holds the one instance of the nested invoke class.
 */
package o;

public interface Insets {
   Insets.invoke invokeSuspend = Insets.invoke.create;

   int create(Density density);

   int invokeSuspend(Density density, LayoutDirection layoutDirection);

   int values(Density density);

   int values(Density density, LayoutDirection layoutDirection);

   final class invoke {
      static final Insets.invoke create = new Insets.invoke();

      private invoke() {
      }
   }
}
