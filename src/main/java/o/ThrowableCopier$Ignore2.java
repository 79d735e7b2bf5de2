package o;

// Cached for exception types without a usable constructor; copies nothing.
final class ThrowableCopier$Ignore2 extends Lambda implements Transform {
   public static final ThrowableCopier$Ignore2 INSTANCE = new ThrowableCopier$Ignore2();

   @Override
   public Object invoke(Object value) {
      return this.invoke((Throwable) value);
   }

   /**
    * Always returns null, so copy returns null for this class.
    */
   public final Void invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "");
      return null;
   }

   ThrowableCopier$Ignore2() {
      super(1);
   }
}
