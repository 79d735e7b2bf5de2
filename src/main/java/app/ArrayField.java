/*
 * Represents a field built from nested element fields. writeTo hands the whole element array to
 * the writer in one writeObjects call, and computeSize derives the encoded length from each
 * element's own size.
 */
package app;

import java.io.IOException;

public class ArrayField extends BaseField {
    ArrayField(boolean packed, ExtensionStripperProvider[] elements) {
        super(packed, elements);
    }

    public ArrayField(ExtensionStripperProvider element) {
        super(element);
    }

    public ArrayField(FieldCodec codec) {
        super(codec, false);
    }

    public ArrayField() {
    }

    @Override
    void writeTo(FieldWriter writer, boolean last) throws IOException {
        writer.writeObjects(last, 49, elements);
    }

    @Override
    int computeSize() throws IOException {
        // With no elements the result is 4; elements of sizes 3 and 5 give 12.
        int payloadSize = 0;
        for (ExtensionStripperProvider element : elements) {
            payloadSize += element.getField().computeSize();
        }
        // Element sizes plus four bytes of framing
        return payloadSize + 4;
    }
}
