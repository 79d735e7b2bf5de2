/*
 * A single-method callback that receives an Event together with an untyped data object.
 */
package o;

public interface EventCallback {
   void onEvent(Event event, Object data);
}
