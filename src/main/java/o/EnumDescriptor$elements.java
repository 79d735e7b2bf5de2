/*
 * Lazily computes the element descriptors for an EnumDescriptor, one object-kind descriptor per
 * element with no child descriptors.
 */
package o;

final class EnumDescriptor$elements extends LambdaBase<Descriptor[]> implements Func0<Descriptor[]> {
    final int $elementsCount;
    final String $name;
    final EnumDescriptor this$0;

    EnumDescriptor$elements(int elementsCount, String name, EnumDescriptor namedTuple) {
        super(0);
        this.$elementsCount = elementsCount;
        this.$name = name;
        this.this$0 = namedTuple;
    }

    @Override
    public final Descriptor[] invoke() {
        Descriptor[] descriptors = new Descriptor[this.$elementsCount];
        String str = this.$name;
        EnumDescriptor namedTuple = this.this$0;
        int length = descriptors.length;
        for (int i = 0; i < length; i++) {
            // Each element is named from the enum's serial name, a dot and the element name, so
            // for name "Color" and element 0 named "RED" the descriptor is "Color.RED".
            descriptors[i] = DescriptorBuilder.build(str + "." + namedTuple.getElementName(i), (DescriptorKind) StructureKinds.ObjectKind.INSTANCE, new Descriptor[0], null, 8, null);
        }
        return descriptors;
    }
}
