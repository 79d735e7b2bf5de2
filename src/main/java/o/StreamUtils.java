/*
 * Copies an InputStream into an OutputStream through a fixed-size buffer, and reads a whole stream
 * into a byte array. The read, write and available calls go through reflection. The wrapper
 * exception is unwrapped, so the stream's own exception, such as an IOException, propagates
 * unchecked through rethrowUnchecked. readBytes copies through copy$default, which supplies the
 * default buffer size of 8192.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) {
        try {
            NullChecks.checkParameter(inputStream, "");
            NullChecks.checkParameter(outputStream, "");
            byte[] buffer = new byte[bufferSize];
            try {
                // read returns -1 at end of stream, which ends the loop. A read of 0 writes
                // nothing and loops again, and total sums the bytes actually written.
                int read = ((Number) InputStream.class.getMethod("read", byte[].class).invoke(inputStream, buffer)).intValue();
                long total = 0;
                while (read >= 0) {
                    OutputStream.class.getMethod("write", byte[].class, Integer.TYPE, Integer.TYPE).invoke(outputStream, buffer, 0, Integer.valueOf(read));
                    total += read;
                    read = ((Number) InputStream.class.getMethod("read", byte[].class).invoke(inputStream, buffer)).intValue();
                }
                return total;
            } catch (Throwable e) {
                // rethrow what the reflected call itself threw
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    public static long copy$default(InputStream inputStream, OutputStream outputStream, int bufferSize, int mask, Object unused) {
        // Bit 2 of mask selects the 8192-byte default and discards the given bufferSize; otherwise
        // the caller's size is used.
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return copyStream(inputStream, outputStream, bufferSize);
    }

    public static final byte[] readBytes(InputStream inputStream) {
        try {
            NullChecks.checkParameter(inputStream, "");
            int available;
            try {
                available = ((Number) InputStream.class.getMethod("available").invoke(inputStream)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The initial capacity is at least 8192 and grows to the available estimate; for
            // example, available 20000 gives 20000, and available 100 gives 8192.
            int max = Math.max(8192, available);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(max);
            // The 0 passed as bufferSize is replaced by 8192 because mask has bit 2 set.
            copy$default(inputStream, byteArrayOutputStream, 0, 2, null);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            NullChecks.checkValue(byteArray, "");
            return byteArray;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns; callers write "throw rethrowUnchecked(...)" so the compiler sees that
        // their path ends.
        throw (T) thrown;
    }
}
