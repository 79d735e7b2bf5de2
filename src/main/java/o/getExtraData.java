package o;

public interface getExtraData {
   /**
    * Holds the single invoke instance, whose constructor is private.
    */
   getExtraData.invoke invokeSuspend = getExtraData.invoke.create;

   int create(ExtraDataEntry entry);

   int invokeSuspend(ExtraDataEntry entry, ExtraDataContext context);

   int values(ExtraDataEntry entry);

   int values(ExtraDataEntry entry, ExtraDataContext context);

   final class invoke {
      static final getExtraData.invoke create = new getExtraData.invoke();

      private invoke() {
      }
   }
}
