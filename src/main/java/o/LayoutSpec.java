/*
 * Immutable value wrapper around a list of unregisterDeviceIdChangeListener items, with equality,
 * hash code and string form all taken from that list. The constructor passes the list to
 * KotlinIntrinsics.values with an empty message before storing it. invoke() returns the stored
 * reference.
 */
package o;

import java.util.List;

public final class LayoutSpec {
   private final List<unregisterDeviceIdChangeListener> create;
   public static final invoke values = new invoke(null);
   public static final int valueOf = 8;

   public LayoutSpec(List<? extends unregisterDeviceIdChangeListener> create) {
      KotlinIntrinsics.values(create, "");
      this.create = (List<unregisterDeviceIdChangeListener>) create;
   }

   public final List<unregisterDeviceIdChangeListener> invoke() {
      return this.create;
   }

   public String toString() {
      return "LayoutSpec(items=" + this.create + ')';
   }

   public int hashCode() {
      return this.create.hashCode();
   }

   public boolean equals(Object other) {
      // Identity short-circuits to true. Otherwise only another LayoutSpec whose list compares
      // equal through KotlinIntrinsics.values counts as equal.
      if(this != other) {
         if(!(other instanceof LayoutSpec)) {
            return false;
         }

         LayoutSpec spec = (LayoutSpec)other;
         if(!KotlinIntrinsics.values(this.create, spec.create)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Holder type whose public constructor ignores its setProgressTintList argument; the static
    * field values is the instance created with null.
    */
   public static final class invoke {
      private invoke() {
      }

      public invoke(setProgressTintList $constructor_marker) {
         this();
      }
   }
}
