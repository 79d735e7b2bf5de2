package o;

public final class getFormattedTax implements getEncBlock {
   private static getFormattedTax INSTANCE = new getFormattedTax();
   private final getEncBlock<getFormattedTotalDiscounts> delegate;

   public static boolean isEnabled() {
      return ((getFormattedTotalDiscounts)INSTANCE.getValue()).isEnabled();
   }

   private getFormattedTax(getEncBlock<getFormattedTotalDiscounts> block) {
      this.delegate = ResponseCardRegister.invokeSuspend(block);
   }

   public getFormattedTax() {
      this(ResponseCardRegister.valueOf(new getFormattedSubtotal()));
   }

   @Override
   public final Object getValue() {
      return (getFormattedTotalDiscounts)this.delegate.getValue();
   }
}
