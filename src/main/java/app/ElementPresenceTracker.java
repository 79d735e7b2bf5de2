/*
 * Records which elements of a described type have been marked by delegating to an ElementBitmask.
 * The tracker hands that bitmask a function reference to readIfAbsent. Each callback overwrites
 * absentNull, so isAbsentNull reflects only the most recent check.
 */
package app;

public final class ElementPresenceTracker {

    private final ElementBitmask marker;

    private boolean absentNull;

    public ElementPresenceTracker(TypeDescriptor descriptor) {
        this.marker = new ElementBitmask(descriptor, (BinaryFunction) new ElementPresenceTracker$ReadIfAbsentReference(this));
    }

    // Lets the function reference reach the private readIfAbsent
    public static final boolean accessReadIfAbsent(ElementPresenceTracker tracker, TypeDescriptor descriptor, int index) {
        return tracker.readIfAbsent(descriptor, index);
    }

    public final boolean isAbsentNull() {
        return this.absentNull;
    }

    public final void mark(int index) {
        this.marker.mark(index);
    }

    public final int nextUnmarkedIndex() {
        return this.marker.nextUnmarkedIndex();
    }

    // A missing element is read as null when it is required but nullable
    private final boolean readIfAbsent(TypeDescriptor descriptor, int index) {
        boolean readAsNull;
        if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
            readAsNull = true;
        } else {
            readAsNull = false;
        }

        this.absentNull = readAsNull;
        return readAsNull;
    }
}
