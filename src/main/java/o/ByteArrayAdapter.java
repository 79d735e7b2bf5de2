/*
 * Reads and writes byte arrays through Reader and Writer: BYTES_CREATOR reads a nullable array,
 * and BYTES_CALLBACK hands each array to write.
 */
package o;

import java.io.IOException;

public abstract class ByteArrayAdapter {
    static final Reader.Creator<byte[]> BYTES_CREATOR = new Reader.Creator<byte[]>() {
        @Override
        public Object createFromParcel(Reader reader) throws IOException {
            return readNullable(reader);
        }

        public byte[] readNullable(Reader reader) throws IOException {
            // An empty reader yields null without calling Reader.read.
            if (reader.isEmpty()) {
                return null;
            }
            return ByteArrayAdapter.read(reader);
        }
    };
    static final Writer.Callback<byte[]> BYTES_CALLBACK = new Writer.Callback<byte[]>() {
        @Override
        public void write(Writer writer, byte[] bArr) {
            ByteArrayAdapter.write(bArr, writer);
        }
    };

    /**
     * Three cases: a null array goes out through writeNull, a zero-length array as the raw text of
     * a quoted empty string, and any other array through writeBytes.
     */
    public static void write(byte[] bArr, Writer writer) {
        if (bArr == null) {
            writer.writeNull();
        } else if (bArr.length == 0) {
            writer.writeRaw("\"\"");
        } else {
            writer.writeBytes(bArr);
        }
    }

    public static byte[] read(Reader reader) throws IOException {
        return reader.read();
    }
}
