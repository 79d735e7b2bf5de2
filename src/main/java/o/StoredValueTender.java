/*
 * PaymentMethod subtype whose constructor sets the inherited paymentMethodType to "SV"; it adds no
 * state of its own.
 */
package o;

import com.jalvivio.client.android.api.PaymentMethod;

import java.io.Serializable;

public class StoredValueTender extends PaymentMethod implements Serializable {
    private static final long serialVersionUID = -7671565817983133369L;

    public StoredValueTender() {
        this.paymentMethodType = "SV";
    }
}
