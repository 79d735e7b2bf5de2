/*
 * A Runnable that first calls getRewards on its getOdId. If getAppliedRewards.values() is true, it
 * passes itself to getDiscount().values. Otherwise it reads create(), calls access$2300 with zero,
 * and calls valueOf only if create() returned true.
 */
package o;

final class DelayedRunnableTask implements Runnable {
   private final getCustomData data;
   private final getOdId id;

   DelayedRunnableTask(getCustomData data, getOdId id) {
      this.data = data;
      this.id = id;
   }

   @Override
   public final void run() {
      this.id.getRewards();
      if (getAppliedRewards.values()) {
         this.id.getDiscount().values(this);
      } else {
         // create() is read before access$2300 runs, so the valueOf decision reflects the state
         // before that call.
         boolean pending = this.data.create();
         getCustomData.access$2300(this.data, 0L);
         if (pending) {
            this.data.valueOf();
         }

      }
   }
}
