/*
 * Keeps one shared instance that wraps a new EventSafelistFlagImpl in a supplier chain. The static
 * isEnabled asks that instance for the flag object and returns its isEnabled.
 */
package o;

public final class EventSafelistFlagSupplier implements getEncBlock {
   private static EventSafelistFlagSupplier INSTANCE = new EventSafelistFlagSupplier();
   private final getEncBlock<EventSafelistFlag> delegate;

   public static boolean isEnabled() {
      return ((EventSafelistFlag)INSTANCE.getValue()).isEnabled();
   }

   private EventSafelistFlagSupplier(getEncBlock<EventSafelistFlag> block) {
      // Every getValue call goes through the supplier that SupplierUtils.invokeSuspend returns for
      // the given block, not through the block itself.
      this.delegate = SupplierUtils.invokeSuspend(block);
   }

   public EventSafelistFlagSupplier() {
      // Builds the default chain around a freshly created EventSafelistFlagImpl.
      this(SupplierUtils.valueOf(new EventSafelistFlagImpl()));
   }

   @Override
   public final Object getValue() {
      return (EventSafelistFlag)this.delegate.getValue();
   }
}
