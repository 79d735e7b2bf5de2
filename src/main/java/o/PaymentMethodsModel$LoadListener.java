/*
 * Pairs a PaymentMethodsModel with the live data made by one asLiveData call, passed as the
 * listener when that call starts a load.
 */
package o;

import java.util.List;

public final class PaymentMethodsModel$LoadListener implements exceptionTransparencyViolated.values {
   final PaymentMethodsModel model;
   final atomicLongArrayAdapter<generateDisplayHash<List<getOffsetToAdd>>> liveData;

   PaymentMethodsModel$LoadListener(atomicLongArrayAdapter<generateDisplayHash<List<getOffsetToAdd>>> liveData, PaymentMethodsModel model) {
      this.liveData = liveData;
      this.model = model;
   }
}
