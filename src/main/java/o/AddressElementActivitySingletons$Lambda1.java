/*
 * Holds one shared four-argument lambda that checks its scope and params, may record a trace
 * event, and then delegates to ContentComposable.invoke with the composer. The untyped invoke
 * unboxes the changed flags from a Number, forwards them to the typed overload and returns the
 * UnitValue.values marker.
 */
package o;

final class AddressElementActivitySingletons$Lambda1 extends ArityLambda implements FourArgFunction {
   public static final AddressElementActivitySingletons$Lambda1 INSTANCE;

   static {
      AddressElementActivitySingletons$Lambda1 instance = new AddressElementActivitySingletons$Lambda1();
      INSTANCE = instance;
   }

   AddressElementActivitySingletons$Lambda1() {
      super(4);
   }

   public Object invoke(Object scope, Object params, Object composer, Object changed) {
      this.invoke((ContentScope)scope, (ContentParams)params, (ComposerState)composer, ((Number)changed).intValue());
      return UnitValue.values;
   }

   public final void invoke(ContentScope scope, ContentParams params, ComposerState composer, int changed) {
      // Both arguments must be non-null even though only the composer is used below.
      NullChecks.values(scope, "");
      NullChecks.values(params, "");
      if (ComposeTracing.isTracing()) {
         ComposeTracing.invokeSuspend(486220124, changed, -1, "com.stripe.android.paymentsheet.addresselement.ComposableSingletons$AddressElementActivityKt.lambda-1.<anonymous> (AddressElementActivity.kt:112)");
      }

      ContentComposable.invoke(composer, 0);
      ComposeTracing.isTracing();
   }
}
