/*
 * Exposes a standardHours through values; the nested builder takes a standardSeconds config and
 * then builds standardDays.
 */
package o;

public interface standardDays {
  standardHours values();

  interface invoke {
    invoke invokeSuspend(standardSeconds config);
    standardDays invokeSuspend();
  }
}
