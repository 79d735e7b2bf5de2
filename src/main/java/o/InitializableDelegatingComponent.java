/*
 * Enforces a one-shot initialization on top of MeasurementDelegatingComponent. initialize() marks
 * the component initialized only when isDeferred() returns false. initializeNow() runs the
 * onInitialize hook regardless of deferral. Both call ParcelableVolumeInfo.read() before setting
 * the flag, and either one throws if the component is already initialized.
 */
package o;

public abstract class InitializableDelegatingComponent extends MeasurementDelegatingComponent {
   private boolean initialized;

   protected abstract boolean isDeferred();

   final boolean isInitialized() {
      return this.initialized;
   }

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // When deferred, this returns without setting the flag, so a later initializeNow() call
         // is still allowed.
         if (!this.isDeferred()) {
            ParcelableVolumeInfo.read();
            this.initialized = true;
         }

      }
   }

   public final void initializeNow() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // The subclass hook runs first; if it throws, the component stays uninitialized.
         this.onInitialize();
         ParcelableVolumeInfo.read();
         this.initialized = true;
      }
   }

   protected void onInitialize() {
   }

   public final void requireInitialized() {
      if (!this.isInitialized()) {
         throw new IllegalStateException("Not initialized");
      }
   }

   InitializableDelegatingComponent(getAccountItems items) {
      super(items);
      // The fully constructed superclass part is registered through
      // ParcelableVolumeInfo.invokeSuspend before any initialize call.
      ParcelableVolumeInfo.invokeSuspend(this);
   }
}
