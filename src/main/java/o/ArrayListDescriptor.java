/*
 * Descriptor that reports the type name kotlin.collections.ArrayList and passes its element
 * descriptor, with null, to the superclass.
 */
package o;

public final class ArrayListDescriptor extends isSiteLocalAddress {
    public ArrayListDescriptor(divideToIntegralValue element) {
        super(element, null);
        KotlinIntrinsics.values(element, "");
    }

    @Override
    public String invoke() {
        return "kotlin.collections.ArrayList";
    }
}
