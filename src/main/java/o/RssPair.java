/*
 * Extends setCustomerCarType's position and length with a fixed setCustomerLicensePlate and a
 * counter that starts at zero and rises by one per increment().
 */
package o;

final class RssPair extends setCustomerCarType {
    private final setCustomerLicensePlate licensePlate;
    private int count;

    RssPair(int position, int length, setCustomerLicensePlate licensePlate) {
        super(position, length);
        this.licensePlate = licensePlate;
    }

    setCustomerLicensePlate getLicensePlate() {
        return licensePlate;
    }

    int getCount() {
        return count;
    }

    void increment() {
        count++;
    }
}
