package o;

/**
 * Holds a position and length, plus a count that starts at zero and only grows through increment.
 */
final class getEtaSource extends setCustomerCarType {
    private final setCustomerLicensePlate licensePlate;
    private int count;

    getEtaSource(int position, int length, setCustomerLicensePlate licensePlate) {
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
