/*
 * Adds four void callbacks to deleteSavedCreditCard.write: two bare, one keyed toggle, one
 * contact.
 */
package o;

public interface getEventDateTimeEnd extends deleteSavedCreditCard.write {
    void getActivityResultRegistry();

    void addOnNewIntentListener();

    void setKeyEnabled(getEnvironment_key key, boolean isEnabled);

    void onContact(getContactName address);
}
