/*
 * Immutable key built from a card, its options and a name; equality compares all three through
 * setKind.invoke, and hashCode returns a hash computed once at construction.
 */
package o;

public final class ApiKey<O extends deleteSavedCreditCard.values> {
   private final deleteSavedCreditCard card;
   private final deleteSavedCreditCard.values value;
   private final String name;
   private final int hash;

   private ApiKey(deleteSavedCreditCard card, deleteSavedCreditCard.values value, String name) {
      this.card = card;
      this.value = value;
      this.name = name;
      // Hashed once from the same three final fields that equals compares, so hashCode never needs
      // to recompute it.
      this.hash = setKind.valueOf(card, value, name);
   }

   public static <O extends deleteSavedCreditCard.values> ApiKey<O> create(deleteSavedCreditCard<O> card, O apiOptions, String name) {
      return new ApiKey<>(card, apiOptions, name);
   }

   /**
    * Returns card.invoke(); the options value and the name take no part in it.
    */
   public final String create() {
      return this.card.invoke();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other == this) {
         return true;
      } else if (!(other instanceof ApiKey)) {
         return false;
      } else {
         ApiKey key = (ApiKey)other;
         return setKind.invoke(this.card, key.card) && setKind.invoke(this.value, key.value) && setKind.invoke(this.name, key.name);
      }
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
