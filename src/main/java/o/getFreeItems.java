package o;

abstract class getFreeItems extends getOrderType {
   private boolean initialized;

   getFreeItems(isAutoApply apply) {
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
         this.onInitialize();
         owner.onComponentInitialized();
         this.initialized = true;
      }
   }

   protected abstract boolean onInitialize();
}
