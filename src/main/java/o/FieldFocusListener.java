/*
 * Callback reporting which of the four card-entry fields listed in Field received focus.
 */
package o;

public interface FieldFocusListener {
    enum Field {
        CardNumber,
        ExpiryDate,
        Cvc,
        PostalCode
    }

    void onFieldFocused(Field field);
}
