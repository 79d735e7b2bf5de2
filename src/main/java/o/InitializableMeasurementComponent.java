/*
 * Adds a one-shot initialization step to a component. The constructor registers the new object
 * with the inherited owner. initialize runs the subclass's onInitialize exactly once, and
 * checkInitialized lets subclasses reject use before that has happened.
 */
package o;

abstract class InitializableMeasurementComponent extends getOrderType {
   private boolean initialized;

   InitializableMeasurementComponent(isAutoApply apply) {
      super(apply);
      owner.invoke(this);
   }

   final boolean isInitialized() {
      return this.initialized;
   }

   protected final void checkInitialized() {
      if (!this.isInitialized()) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // A false result from onInitialize makes the owner's onComponentInitialized run. If
         // onInitialize throws, the flag stays false and initialize may be tried again.
         if (!this.onInitialize()) {
            owner.onComponentInitialized();
         }
         this.initialized = true;
      }
   }

   protected abstract boolean onInitialize();
}
