/*
 * Decodes a tree element into a typed value by choosing a decoder that matches the element's kind
 * and passing it the deserializer. resolve dispatches on objects, arrays, literals and the null
 * singleton. resolveByName always builds an object decoder from the given name and the
 * deserializer's descriptor.
 */
package app;

public final class ElementDecoders {
    public static final <T> T resolve(TreeFormat format, TreeElement element, Deserializer<? extends T> deserializer) {
        Checks.checkNotNullParameter(format, "");
        Checks.checkNotNullParameter(element, "");
        Checks.checkNotNullParameter(deserializer, "");
        TreeDecoder decoder;
        // Checks run in order. Literals and the TreeNull singleton both go to PrimitiveDecoder,
        // each cast to TreePrimitive.
        if (element instanceof TreeObject) {
            decoder = new ObjectDecoder(format, (TreeObject) element, null, null, 12, null);
        } else if (element instanceof TreeArray) {
            decoder = new ArrayDecoder(format, (TreeArray) element);
        } else if (element instanceof TreeLiteral) {
            decoder = new PrimitiveDecoder(format, (TreePrimitive) element);
        } else if (Checks.areEqual(element, TreeNull.INSTANCE)) {
            decoder = new PrimitiveDecoder(format, (TreePrimitive) element);
        } else {
            // Any other element subtype ends here with an exception rather than a value.
            throw new UnmatchedBranchException();
        }
        return (T) decoder.decode(deserializer);
    }

    public static final <T> T resolveByName(TreeFormat format, String str, TreeObject element, Deserializer<? extends T> deserializer) {
        Checks.checkNotNullParameter(format, "");
        Checks.checkNotNullParameter(str, "");
        Checks.checkNotNullParameter(element, "");
        Checks.checkNotNullParameter(deserializer, "");
        // Unlike resolve, this expects a TreeObject and passes the name together with the
        // deserializer's descriptor.
        return (T) new ObjectDecoder(format, element, str, deserializer.getDescriptor()).decode(deserializer);
    }
}
