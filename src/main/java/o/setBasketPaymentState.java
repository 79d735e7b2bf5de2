/*
 * An interface with two boolean queries, valueOf and values, neither taking arguments.
 */
package o;

public interface setBasketPaymentState {
   boolean valueOf();

   boolean values();
}
