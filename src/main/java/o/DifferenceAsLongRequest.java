/*
 * Fetches the current key from the key provider and passes it, together with the msisdn, the
 * source and the continuation, to the gateway's create, returning whatever the gateway returns.
 */
package o;

public final class DifferenceAsLongRequest {
   private final getKeyData.valueOf keyProvider;
   private final setChronology gateway;

   @releasePointerCapture
   public DifferenceAsLongRequest(getKeyData.valueOf kp, setChronology gw) {
      KotlinIntrinsics.values(kp, "");
      KotlinIntrinsics.values(gw, "");
      this.keyProvider = kp;
      this.gateway = gw;
   }

   public final Object compute(String msisdn, String source, setOnDateChangedListener<? super toDateTimeAtMidnight> continuation) {
      return this.gateway.create(this.keyProvider.valueOf(), msisdn, source, continuation);
   }
}
