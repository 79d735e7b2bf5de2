/*
 * Packages a call to update with a captured long value as a Runnable, so the update happens only
 * when run is invoked, on whichever thread invokes it.
 */
package app;

final class DeferredOptionsCreate implements Runnable {
   private final OptionsController selectedOptions;
   private final long value;

   DeferredOptionsCreate(OptionsController selectedOptions, long value) {
      this.selectedOptions = selectedOptions;
      this.value = value;
   }

   public final void run() {
      this.selectedOptions.update(this.value);
   }
}
