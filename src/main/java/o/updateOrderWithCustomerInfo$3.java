/*
 * Gson TypeToken capturing List<getUnclaimed> so the element type survives erasure; its argument
 * is not stored.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class updateOrderWithCustomerInfo$3 extends TypeToken<List<getUnclaimed>> {
   updateOrderWithCustomerInfo$3(updateOrderWithCustomerInfo info) {
      super();
   }
}
