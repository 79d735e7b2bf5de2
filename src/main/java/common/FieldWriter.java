/*
 * Declares a sink for typed fields, where each call is keyed by an int first argument. Scalar
 * kinds come in pairs: one method writes a single value and one writes a List. Most list methods
 * also take a boolean flag, whose meaning is left to each implementation. Nested data goes through
 * writeMessage and writeGroup, either with an object and a MessageSchema or with ready ByteData.
 * Every write method may throw IOException.
 */
package common;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface FieldWriter
{
    /**
     * Returns a tag that the implementation chooses, and none of the write methods here take it as
     * an argument.
     */
    int getTag();
    
    void writeBool(final int p0, final boolean p1) throws IOException;
    
    /**
     * List variants keep the element type of their single-value twin and add a trailing boolean.
     */
    void writeBoolList(final int p0, final List<Boolean> p1, final boolean p2) throws IOException;
    
    void writeDouble(final int p0, final double p1) throws IOException;
    
    void writeDoubleList(final int p0, final List<Double> p1, final boolean p2) throws IOException;
    
    /**
     * Enums are passed as their int value, not as enum objects.
     */
    void writeEnum(final int p0, final int p1) throws IOException;
    
    void writeEnumList(final int p0, final List<Integer> p1, final boolean p2) throws IOException;
    
    void writeFixed32(final int p0, final int p1) throws IOException;
    
    void writeFixed32List(final int p0, final List<Integer> p1, final boolean p2) throws IOException;
    
    void writeFixed64(final int p0, final long p1) throws IOException;
    
    void writeFixed64List(final int p0, final List<Long> p1, final boolean p2) throws IOException;
    
    void writeFloat(final int p0, final float p1) throws IOException;
    
    void writeFloatList(final int p0, final List<Float> p1, final boolean p2) throws IOException;
    
    /**
     * Deprecated group writing uses the same object-plus-schema shape as writeMessage.
     */
    @Deprecated
    void writeGroup(final int p0, final Object p1, final MessageSchema p2) throws IOException;
    
    void writeGroupList(final int p0, final List<?> p1, final MessageSchema p2) throws IOException;
    
    void writeInt32(final int p0, final int p1) throws IOException;
    
    void writeInt32List(final int p0, final List<Integer> p1, final boolean p2) throws IOException;
    
    void writeInt64(final int p0, final long p1) throws IOException;
    
    void writeInt64List(final int p0, final List<Long> p1, final boolean p2) throws IOException;
    
    <K, V> void writeMap(final int p0, final MapFieldMetadata<K, V> p1, final Map<K, V> p2) throws IOException;
    
    /**
     * Writes a nested object by handing the MessageSchema to the writer, so it knows how to write
     * the object's fields.
     */
    void writeMessage(final int p0, final Object p1, final MessageSchema p2) throws IOException;
    
    /**
     * Writes a nested message that is already held as ByteData, so no schema is needed.
     */
    void writeMessage(final int p0, final ByteData p1) throws IOException;
    
    @Deprecated
    void writeMessageList(final int p0, final List<?> p1, final MessageSchema p2) throws IOException;
    
    void writeMessageList(final int p0, final List<ByteData> p1) throws IOException;
    
    /**
     * Takes an untyped Object, so the implementation picks the encoding.
     */
    void writeObject(final int p0, final Object p1) throws IOException;
    
    /**
     * Signed fixed-width and zigzag-style kinds keep separate methods from Int32 and Int64, even
     * though they share the same Java types.
     */
    void writeSFixed32(final int p0, final int p1) throws IOException;
    
    void writeSFixed32List(final int p0, final List<Integer> p1, final boolean p2) throws IOException;
    
    void writeSFixed64(final int p0, final long p1) throws IOException;
    
    void writeSFixed64List(final int p0, final List<Long> p1, final boolean p2) throws IOException;
    
    void writeSInt32(final int p0, final int p1) throws IOException;
    
    void writeSInt32List(final int p0, final List<Integer> p1, final boolean p2) throws IOException;
    
    void writeSInt64(final int p0, final long p1) throws IOException;
    
    void writeSInt64List(final int p0, final List<Long> p1, final boolean p2) throws IOException;
    
    void writeString(final int p0, final String p1) throws IOException;
    
    /**
     * Unlike the other list writers, the string list has no boolean flag.
     */
    void writeStringList(final int p0, final List<String> p1) throws IOException;
    
    @Deprecated
    void writeStartGroup(final int p0) throws IOException;
    
    @Deprecated
    void writeEndGroup(final int p0) throws IOException;
    
    void writeUInt32(final int p0, final int p1) throws IOException;
    
    void writeUInt32List(final int p0, final List<Integer> p1, final boolean p2) throws IOException;
    
    void writeUInt64(final int p0, final long p1) throws IOException;
    
    void writeUInt64List(final int p0, final List<Long> p1, final boolean p2) throws IOException;
}
