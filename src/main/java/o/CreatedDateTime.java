/*
 * ContactNumber subclass whose handle override does nothing with its argument.
 */
package o;

import android.os.RemoteException;

public class CreatedDateTime extends ContactNumber {
    @Override // o.ContactNumber
    public void handle(DiscountCode discountCode) throws RemoteException {
    }
}
