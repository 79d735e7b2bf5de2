/*
 * Gson TypeToken capturing List<CustomerInfoEntry> so the element type survives erasure; its
 * argument is not stored.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class updateOrderWithCustomerInfo$1 extends TypeToken<List<CustomerInfoEntry>> {
   updateOrderWithCustomerInfo$1(updateOrderWithCustomerInfo info) {
      super();
   }
}
