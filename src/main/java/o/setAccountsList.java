/*
 * A deferred task that calls MediaMetadataCompat() on accountsList.invoke, then returns
 * values().create(percent.create, firstText, secondText); it differs from setAccountItems only in
 * using create rather than invoke.
 */
package o;

import java.util.concurrent.Callable;

final class setAccountsList implements Callable {
   private final getAccountsList accountsList;
   private final MeasurementAppMetadata percent;
   private final String firstText;
   private final String secondText;

   setAccountsList(getAccountsList accountsList, MeasurementAppMetadata percent, String firstText, String secondText) {
      this.accountsList = accountsList;
      this.percent = percent;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final Object call() throws Exception {
      this.accountsList.invoke.MediaMetadataCompat();
      return this.accountsList.invoke.values().create(this.percent.create, this.firstText, this.secondText);
   }
}
