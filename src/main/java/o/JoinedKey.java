/*
 * An immutable key made of two parts; equality compares each part with Preconditions.equal, and
 * the hash combines both parts. The order of the parts matters: (a, b) equals (b, a) only when a
 * equals b.
 */
package o;

public final class JoinedKey {
   private final Object left;
   private final Object right;

   public JoinedKey(Object left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public int hashCode() {
      // E.g. a left hash of 2 and a right hash of 5 give 2 * 31 + 5 = 67.
      return this.hashOf(this.left) * 31 + this.hashOf(this.right);
   }

   // Enums hash by their ordinal, other values by hashCode(), null by 0.
   private final int hashOf(Object value) {
      try {
         int hash;
         // Ordinals stay the same from run to run, unlike the identity-based Enum.hashCode, so
         // enum parts hash stably.
         if(value instanceof Enum) {
            Enum<?> constant = (Enum<?>)value;
            try {
               // The ordinal is read by reflection. If that fails, the cause is thrown when it has
               // one, otherwise the exception itself, unchecked via rethrow.
               hash = (Integer)Enum.class.getMethod("ordinal").invoke(constant);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else {
            hash = value != null ? value.hashCode() : 0;
         }
         return hash;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof JoinedKey)) {
         return false;
      }
      JoinedKey key = (JoinedKey)other;
      if(!Preconditions.equal(this.left, key.left)) {
         return false;
      }
      if(!Preconditions.equal(this.right, key.right)) {
         return false;
      }
      return true;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
