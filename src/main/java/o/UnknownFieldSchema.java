/*
 * Reads tagged wire-format fields into a builder B and declares the operations a subclass supplies
 * to build, merge, size and write the field set T. parseField decodes one field from a FieldReader
 * and stores it through the put methods; a group recurses into a fresh builder that buildMessage
 * turns into a T.
 */
package o;

import java.io.IOException;

abstract class UnknownFieldSchema<T, B> {
    /**
     * Returns true after storing a field and false on an end-group tag, which stops the enclosing
     * group loop.
     */
    final boolean parseField(B builder, FieldReader reader) throws IOException {
        int i = reader.getTag();
        // Field number: tag 26 gives field 3 with wire type 2, a length-delimited bytes field.
        int j = i >>> 3;
        // the low three bits of the tag hold the wire type
        switch (i & 0x7) {
            default:
                // Wire types 6 and 7 have no case and are rejected here.
                throw ProtoErrors.invalidWireType();
            case 5:
                putFixed32(builder, j, reader.readFixed32());
                return true;
            case 4:
                return false;
            case 3:
                B group = newBuilder();
                // Nested fields are collected until getNextTag returns Integer.MAX_VALUE or an
                // inner parseField meets an end-group tag.
                while (reader.getNextTag() != Integer.MAX_VALUE && parseField(group, reader)) {}
                // The closing tag must end the same group; for field 3 that tag is 28.
                if (((j << 3) | 0x4) != reader.getTag())
                    throw ProtoErrors.invalidEndGroup();
                putMessage(builder, j, buildMessage(group));
                return true;
            case 2:
                putBytes(builder, j, reader.readBytes());
                return true;
            case 1:
                putFixed64(builder, j, reader.readFixed64());
                return true;
            case 0:
                break;
        }
        putVarint64(builder, j, reader.readVarint64());
        return true;
    }

    abstract int computeSize(T fields);

    abstract int sizeVarint32(T fields);

    abstract void putFixed64(B builder, int fieldNumber, long value);

    abstract void writeGroup(T fields, Writer writer) throws IOException;

    abstract T buildMessage(B builder);

    abstract void setBuilder(Object message, B builder);

    abstract void writeMessage(T fields, Writer writer) throws IOException;

    abstract boolean shouldSkip(FieldReader reader);

    abstract B newBuilder();

    abstract T getFields(Object message);

    abstract void putBytes(B builder, int fieldNumber, Bytes value);

    abstract void finish(Object message);

    abstract void putFixed32(B builder, int fieldNumber, int value);

    abstract void putVarint64(B builder, int fieldNumber, long value);

    abstract void setFields(Object message, T fields);

    abstract B getBuilder(Object message);

    abstract T merge(T first, T second);

    abstract void putMessage(B builder, int fieldNumber, T value);
}
