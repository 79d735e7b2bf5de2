/*
 * Holds a two-element array of getPayment_method.create and getPayment_method.invoke.
 */
package o;

final class isRetained {

   static final getUpdated_at[] values = new getUpdated_at[]{getPayment_method.create, getPayment_method.invoke};


}
