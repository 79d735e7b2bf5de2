/*
 * Holds one shared two-argument lambda whose body only emits a trace event, or lets the composer
 * skip the group when nothing has changed.
 */
package o;

final class AddressElementActivitySingletons$Lambda2 extends ArityLambda implements TwoArgFunction {
   public static final AddressElementActivitySingletons$Lambda2 INSTANCE;

   static {
      AddressElementActivitySingletons$Lambda2 instance = new AddressElementActivitySingletons$Lambda2();
      INSTANCE = instance;
   }

   AddressElementActivitySingletons$Lambda2() {
      super(2);
   }

   public Object invoke(Object composer, Object changed) {
      this.invoke((ComposerState)composer, ((Number)changed).intValue());
      return UnitValue.values;
   }

   public final void invoke(ComposerState composer, int changed) {
      // The body runs unless the masked flags equal 2 and the composer is skipping: changed 2
      // gives 2 & 11 = 2, so a skipping composer skips, while changed 3 gives 3 and runs the body.
      if ((changed & 11) != 2 || !composer.isSkipping()) {
         if (ComposeTracing.isTracing()) {
            ComposeTracing.invokeSuspend(-59421920, changed, -1, "com.stripe.android.paymentsheet.addresselement.ComposableSingletons$AddressElementActivityKt.lambda-2.<anonymous> (AddressElementActivity.kt:139)");
         }

         ComposeTracing.isTracing();
      } else {
         composer.skipGroup();
      }
   }
}
