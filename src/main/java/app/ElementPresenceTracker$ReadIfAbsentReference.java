/*
 * Two-argument function bound to an ElementPresenceTracker. It forwards a descriptor and an
 * element index to the tracker's private readIfAbsent and returns its result.
 */
package app;

final class ElementPresenceTracker$ReadIfAbsentReference extends FunctionReferenceBase
    implements BinaryFunction {
    public final Boolean invoke(TypeDescriptor descriptor, int index) {
        return ElementPresenceTracker.accessReadIfAbsent((ElementPresenceTracker)this.receiver, descriptor, index);
    }

    @Override
    public Object invoke(Object descriptor, Object index) {
        // Unboxes the index through Number, so any boxed integer is accepted.
        return this.invoke((TypeDescriptor)descriptor, ((Number)index).intValue());
    }

    ElementPresenceTracker$ReadIfAbsentReference(Object receiver) {
        super(2, receiver, ElementPresenceTracker.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0);
    }
}
