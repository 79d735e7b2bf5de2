/*
 * Declares a reader that walks an encoded message one field at a time, with one read method per
 * field encoding. Scalar, string and bytes reads return the value directly. Nested messages are
 * built through a MessageCodec together with an ExtensionLookup. Repeated and map fields are put
 * into a collection the caller passes in. Every method that reads input can fail with IOException.
 * currentTag is the only method that declares no exception.
 */
package app;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface FieldReader {
    double readDouble() throws IOException;

    float readFloat() throws IOException;

    long readSInt64() throws IOException;

    long readSFixed64() throws IOException;

    int readSInt32() throws IOException;

    long readUInt64() throws IOException;

    long readInt64() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    int readUInt32() throws IOException;

    int readEnum() throws IOException;

    int readSFixed32() throws IOException;

    int readInt32() throws IOException;

    int readFieldNumber() throws IOException;

    /**
     * Takes no input and throws no IOException, so it reports the tag already read and does not
     * move through the stream.
     */
    int currentTag();

    /**
     * Returns a boolean the caller can test after skipping a field. What true and false mean is
     * left to the implementation.
     */
    boolean skipField() throws IOException;

    boolean readBool() throws IOException;

    String readString() throws IOException;

    String readStringRequireUtf8() throws IOException;

    ImmutableBytes readBytes() throws IOException;

    <T> T readMessage(MessageCodec<T> codec, ExtensionLookup extensions) throws IOException;

    <T> void readMessageList(List<T> list, MessageCodec<T> codec, ExtensionLookup extensions) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntryDescriptor<K, V> descriptor, ExtensionLookup extensions) throws IOException;

    /**
     * List reads fill a list owned by the caller instead of returning a new one, so the caller
     * controls the list's type and lifetime.
     */
    void readSInt32List(List<Integer> list) throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    void readFixed64List(List<Long> list) throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    void readDoubleList(List<Double> list) throws IOException;

    void readSFixed64List(List<Long> list) throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    void readInt32List(List<Integer> list) throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    void readSFixed32List(List<Integer> list) throws IOException;

    void readUInt64List(List<Long> list) throws IOException;

    void readStringList(List<String> list) throws IOException;

    void readStringListRequireUtf8(List<String> list) throws IOException;

    void readBytesList(List<ImmutableBytes> list) throws IOException;

    /**
     * The deprecated group reads take the same codec and extension-lookup arguments as readMessage
     * and readMessageList.
     */
    @Deprecated
    <T> T readGroup(MessageCodec<T> codec, ExtensionLookup extensions) throws IOException;

    @Deprecated
    <T> void readGroupList(List<T> list, MessageCodec<T> codec, ExtensionLookup extensions) throws IOException;
}
