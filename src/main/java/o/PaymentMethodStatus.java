/*
 * Lists four payment method states; declaration order fixes each ordinal().
 */
package o;

public enum PaymentMethodStatus {
   Other,
   PayByCardEnabled,
   PayByZiplineACHEnabled,
   CardZiplineACHComboEnabled
}
