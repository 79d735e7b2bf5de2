/*
 * Lists four store configuration kinds; declaration order fixes each ordinal() value.
 */
package o;

public enum StoreConfigType {
   NA_STORECONFIG,
   COMBO_STORECONFIG,
   CARDONLY_MOBILECONFIG,
   PDIONLY_MOBILECONFIG;
}
