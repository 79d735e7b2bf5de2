/*
 * Gson TypeToken capturing List<openLiveData> so the element type survives erasure; its argument
 * is not stored.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class updateOrderWithCustomerInfo$5 extends TypeToken<List<openLiveData>> {
   updateOrderWithCustomerInfo$5(updateOrderWithCustomerInfo info) {
      super();
   }
}
