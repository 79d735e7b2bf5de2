package o;

/**
 * An immutable holder for a code, a payload object and three ints, all set in the constructor.
 * Every value has a getter except flags.
 */
public final class EndTarget {
   private final Object block;
   private final int code;
   private final int extra;
   private final int flags;
   private final int size;

   /**
    * The argument order differs from the field order: code, payload, extra, size, flags.
    */
   public EndTarget(int code, Object block, int extra, int size, int flags) {
      this.code = code;
      this.block = block;
      this.extra = extra;
      this.size = size;
      this.flags = flags;
   }

   public final int getCode() {
      return this.code;
   }

   public final Object getPayload() {
      return this.block;
   }

   public final int getExtra() {
      return this.extra;
   }

   public final int getSize() {
      return this.size;
   }
}
