/*
 * Produces a new mutable instance by passing NEW_MUTABLE_INSTANCE to the create method of the
 * given setDeliveryState.
 */
package o;

final class NewInstanceSchemaLite implements callADAForSpecialInstruction {
    @Override
    public Object valueOf(Object obj) {
        return ((setDeliveryState) obj).create(setDeliveryState.write.NEW_MUTABLE_INSTANCE);
    }
}
