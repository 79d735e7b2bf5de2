/*
 * Immutable holder for a form's field entries, whether a mandate is shown, and the reuse choice,
 * with equals, hashCode and toString based on all three values.
 */
package o;

import java.util.Map;

public final class FormFieldValues {
   private final Map<FieldIdentifier, FieldEntry> fieldValuePairs;
   private final boolean showsMandate;
   private final ReuseSettings.Request userRequestedReuse;

   public FormFieldValues(Map<FieldIdentifier, FieldEntry> fieldValuePairs, boolean showsMandate, ReuseSettings.Request userRequestedReuse) {
      // Both references must be non-null. The map is stored as given, so later changes to it show
      // through the getter and in equality.
      Checks.checkNotNullParameter(fieldValuePairs, "");
      Checks.checkNotNullParameter(userRequestedReuse, "");
      this.fieldValuePairs = fieldValuePairs;
      this.showsMandate = showsMandate;
      this.userRequestedReuse = userRequestedReuse;
   }

   public final Map<FieldIdentifier, FieldEntry> getFieldValuePairs() {
      return this.fieldValuePairs;
   }

   public final ReuseSettings.Request getUserRequestedReuse() {
      return this.userRequestedReuse;
   }

   @Override
   public int hashCode() {
      Map pairs = this.fieldValuePairs;
      // The hash is (map * 31 + mandate) * 31 + reuse, with mandate as 1 or 0; an empty map's hash
      // of 0 with showsMandate true gives 31 plus the reuse hash.
      int result = pairs.hashCode() * 31;
      int mandateHash = 0;
      if (this.showsMandate) {
         mandateHash = 1;
      }

      return (result + mandateHash) * 31 + this.userRequestedReuse.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormFieldValues)) {
         return false;
      } else {
         FormFieldValues values = (FormFieldValues)other;
         if (!Checks.areEqual(this.fieldValuePairs, values.fieldValuePairs)) {
            return false;
         } else if (this.showsMandate != values.showsMandate) {
            return false;
         } else {
            // Reuse values are compared by reference, not by equals.
            return this.userRequestedReuse == values.userRequestedReuse;
         }
      }
   }

   @Override
   public String toString() {
      Map pairs = this.fieldValuePairs;
      boolean mandate = this.showsMandate;
      ReuseSettings.Request reuse = this.userRequestedReuse;
      StringBuilder builder = new StringBuilder("FormFieldValues(fieldValuePairs=");
      builder.append(pairs);
      builder.append(", showsMandate=");
      builder.append(mandate);
      builder.append(", userRequestedReuse=");
      builder.append(reuse);
      builder.append(')');
      return builder.toString();
   }
}
