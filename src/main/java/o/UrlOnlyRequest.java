/*
 * Passes 1 as the first setIsCustomerVisible constructor argument, along with the string and
 * setTotalPrice.
 */
package o;

public class UrlOnlyRequest extends setIsCustomerVisible {
    public UrlOnlyRequest(String str, setTotalPrice price) {
        super(1, str, price);
    }
}
