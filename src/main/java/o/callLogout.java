/*
 * Adds no members of its own to getAccountInformationWithCardAuth; it only binds the type argument
 * to deleteSavedCreditCard.values.invoke.
 */
package o;

public interface callLogout extends getAccountInformationWithCardAuth<deleteSavedCreditCard.values.invoke> {
}
