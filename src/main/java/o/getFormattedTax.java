package o;

public final class getFormattedTax implements getEncBlock {
   private static getFormattedTax INSTANCE = new getFormattedTax();
   private final getEncBlock<EventSafelistFlag> delegate;

   public static boolean isEnabled() {
      return ((EventSafelistFlag)INSTANCE.getValue()).isEnabled();
   }

   private getFormattedTax(getEncBlock<EventSafelistFlag> block) {
      this.delegate = ResponseCardRegister.invokeSuspend(block);
   }

   public getFormattedTax() {
      this(ResponseCardRegister.valueOf(new EventSafelistFlagImpl()));
   }

   @Override
   public final Object getValue() {
      return (EventSafelistFlag)this.delegate.getValue();
   }
}
