/*
 * Abstract per-descriptor field-set contract. Subclasses measure, merge, write and check entries
 * held in a FieldSet for a message object, read single values by message type and number, and
 * report which message types they handle.
 */
package o;

import java.io.IOException;
import java.util.Map;

abstract class FieldSchema<T extends FieldDescriptor<T>> {
    abstract int getSerializedSize(Map.Entry<?, ?> entry);

    /**
     * Returns a value of the same type as unknownFields, so callers pass the returned container
     * back in on the next merge.
     */
    abstract <UT, UB> UB mergeField(InputReader reader, Object obj, ExtensionRegistryLite extensionRegistry, FieldSet<T> fields, UB unknownFields, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException;

    abstract void writeField(InputReader reader, Object obj, ExtensionRegistryLite extensionRegistry, FieldSet<T> fields) throws IOException;

    abstract void checkValue(Object obj);

    abstract Object readValue(ExtensionRegistryLite extensionRegistry, MessageType type, int i);

    abstract void writeEntry(OutputWriter writer, Map.Entry<?, ?> entry) throws IOException;

    abstract void writeMessageField(ByteInput input, Object obj, ExtensionRegistryLite extensionRegistry, FieldSet<T> fields) throws IOException;

    abstract FieldSet<T> getMutableSchema(Object obj);

    abstract FieldSet<T> getSchema(Object obj);

    abstract boolean isSupported(MessageType type);
}
