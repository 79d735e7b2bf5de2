package o;

import java.io.Serializable;

public class StoredValueTender extends PaymentTender implements Serializable {
    private static final long serialVersionUID = -7671565817983133369L;

    public StoredValueTender() {
        // Each new instance starts tagged with payment method type "SV".
        this.paymentMethodType = "SV";
    }
}
