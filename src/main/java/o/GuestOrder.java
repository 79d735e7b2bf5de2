/*
 * Implementation of OrderType with no fields or behaviour of its own.
 */
package o;

final class GuestOrder implements OrderType {
    GuestOrder() {
    }
}
