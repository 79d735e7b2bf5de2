/*
 * setVehicleMake subclass whose write step hands null to create.writeValue.
 */
package o;

class isFeedbackGiven extends setVehicleMake {
    isFeedbackGiven(setVehicleColor basePlayer) {
        super(basePlayer);
    }

    @Override
    void write() {
        create.writeValue(null);
    }
}
