/*
 * Writes a byte array or a string to a file, replacing whatever the file held before. The string
 * path encodes the text with the given charset and hands the bytes to FileWriterOps.writeBytes.
 * The defaulted overload substitutes Charsets.DEFAULT when bit 2 of its mask is set.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class FileUtils extends FileOps {

    public static final void writeBytes(File file, byte[] bArr) throws IOException {
        Preconditions.checkNotNull(file, "");
        Preconditions.checkNotNull(bArr, "");
        // FileOutputStream opens the file truncated, so the earlier content is gone even if the
        // write below fails.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bArr);

            UnitValue unitValue = UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            try {
                // The failure is rethrown unchanged, but the finally first passes it to
                // Closeables.close together with the stream.
                throw throwable;
            } finally {
                Closeables.close(fileOutputStream, throwable);
            }
        }
        // On success the stream is closed with no pending throwable.
        Closeables.close(fileOutputStream, (Throwable) null);
    }

    public static void write(File file, String str, Charset charset, int i, Object obj) throws IOException {
        // Bit 2 of the mask means no charset was supplied, e.g. i = 2 selects DEFAULT while i = 0
        // keeps the caller's charset; obj is ignored.
        if ((i & 2) != 0) {
            charset = Charsets.DEFAULT;
        }
        FileWriterOps.write(file, str, charset);
    }

    public static final void write(File file, String str, Charset charset) throws IOException {
        Preconditions.checkNotNull(file, "");
        Preconditions.checkNotNull(str, "");
        Preconditions.checkNotNull(charset, "");
        byte[] bytes = str.getBytes(charset);
        Preconditions.checkExpressionValue(bytes, "");
        FileWriterOps.writeBytes(file, bytes);
    }
}
