package o;

public interface Insets {
   /**
    * Holds the single invoke instance, whose constructor is private.
    */
   Insets.invoke invokeSuspend = Insets.invoke.create;

   int create(ExtraDataEntry entry);

   int invokeSuspend(ExtraDataEntry entry, ExtraDataContext context);

   int values(ExtraDataEntry entry);

   int values(ExtraDataEntry entry, ExtraDataContext context);

   final class invoke {
      static final Insets.invoke create = new Insets.invoke();

      private invoke() {
      }
   }
}
