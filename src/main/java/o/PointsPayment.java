/*
 * A PaymentMethod whose constructor fixes paymentMethodType to "POINTS"; it adds no other
 * behaviour.
 */
package o;

import com.jalvivio.client.android.api.PaymentMethod;

import java.io.Serializable;

public class PointsPayment extends PaymentMethod implements Serializable {
    private static final long serialVersionUID = 8349757620779796320L;

    public PointsPayment(){
        this.paymentMethodType = "POINTS";
    }
}
