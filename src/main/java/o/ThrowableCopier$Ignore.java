package o;

// Cached for exception types whose instance fields differ from Throwable's; copies nothing.
final class ThrowableCopier$Ignore extends Lambda implements Transform {
   public static final ThrowableCopier$Ignore INSTANCE = new ThrowableCopier$Ignore();

   @Override
   public Object invoke(Object value) {
      return this.invoke((Throwable) value);
   }

   /**
    * Always returns null, whatever the error, so copy returns null for this class.
    */
   public final Void invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "");
      return null;
   }

   ThrowableCopier$Ignore() {
      super(1);
   }
}
