/*
 * Describes an enumerated type whose element descriptors are built lazily on first access by
 * EnumDescriptor$elements, which reads element names back from this descriptor. Equality compares
 * kind, serial name and DescriptorIdentity. The hash and the string form both come from the serial
 * name and the element names.
 */
package o;

public final class EnumDescriptor extends GeneratedDescriptor {
    private final DescriptorKind kind = DescriptorKind.Enumerated.INSTANCE;
    /**
     * Holds the element array until first read; getElementDescriptor is what triggers it.
     */
    private final LazyValue elements;

    public EnumDescriptor(String name, int elementsCount) {
        super(name, null, elementsCount, 2, null);
        Checks.checkParameter(name, "");
        this.elements = LazyValues.of(new EnumDescriptor$elements(elementsCount, name, this));
    }

    @Override
    public DescriptorKind getKind() {
        return this.kind;
    }

    private final Descriptor[] getElements() {
        return (Descriptor[]) this.elements.getValue();
    }

    @Override
    public Descriptor getElementDescriptor(int i) {
        // The first call builds every element; an index outside 0 to elementsCount minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return getElements()[i];
    }

    /**
     * Any Descriptor of Enumerated kind with the same serial name and identity counts as equal,
     * not only another EnumDescriptor.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor other = (Descriptor) obj;
        if (other.getKind() != DescriptorKind.Enumerated.INSTANCE) {
            return false;
        }
        if (!Checks.areEqual((Object) getSerialName(), (Object) other.getSerialName())) {
            return false;
        }
        if (!Checks.areEqual(DescriptorIdentity.of((Descriptor) this), DescriptorIdentity.of(other))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Names are joined inside parentheses after the serial name, so elements RED and GREEN of
        // "Color" give "Color(RED, GREEN)".
        return JoinUtils.joinToString(DescriptorNames.elementNames((Descriptor) this), (CharSequence) ", ", (CharSequence) (getSerialName() + "("), (CharSequence) ")", 0, null, null, 56, null);
    }

    @Override
    public int hashCode() {
        int hashCode = getSerialName().hashCode();
        int elementsHash = 1;
        for (String elementName : DescriptorNames.elementNames((Descriptor) this)) {
            // A null element name contributes 0, the same way List.hashCode treats null.
            elementsHash = (elementsHash * 31) + (elementName != null ? elementName.hashCode() : 0);
        }
        // Combines the serial-name hash with the element hash, so two enums with the same name but
        // a different element order hash differently.
        return (hashCode * 31) + elementsHash;
    }
}
