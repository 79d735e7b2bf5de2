/*
 * A deferred task that, when call() runs, first calls MediaMetadataCompat() on accountsList.invoke
 * and then returns the result of values().invoke(percent.create, firstText, secondText).
 */
package o;

import java.util.concurrent.Callable;

final class setAccountItems implements Callable {
   private final getAccountsList accountsList;
   private final MeasurementAppMetadata percent;
   private final String firstText;
   private final String secondText;

   setAccountItems(getAccountsList accountsList, MeasurementAppMetadata percent, String firstText, String secondText) {
      this.accountsList = accountsList;
      this.percent = percent;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final Object call() throws Exception {
      // This runs before the lookup below on every call; any exception passes straight out of
      // call().
      this.accountsList.invoke.MediaMetadataCompat();
      return this.accountsList.invoke.values().invoke(this.percent.create, this.firstText, this.secondText);
   }
}
