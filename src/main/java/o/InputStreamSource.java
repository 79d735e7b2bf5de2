/*
 * Adapts a plain InputStream into a source that writes into a segmented sink buffer. read checks
 * the timeout, then fills the sink's tail segment with at most 8192 minus its current fill, and
 * updates the sink's byte count. close forwards to the stream. Both stream calls go through
 * reflection and unwrap the cause. Checked exceptions then escape undeclared through sneakyThrow.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

class InputStreamSource implements removeFirstOccurrence {
    private final InputStream input;
    private final getLast timeout;

    public InputStreamSource(InputStream inputStream, getLast timeout) {
        KotlinIntrinsics.values(inputStream, "");
        KotlinIntrinsics.values(timeout, "");
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public long read(isDurationEstimated sink, long byteCount) {
        try {
            KotlinIntrinsics.values(sink, "");
            // A zero request returns 0 without consulting the timeout or touching the stream.
            if (byteCount == 0) {
                return 0;
            }
            if (byteCount < 0) {
                throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
            }
            try {
                // The timeout is consulted before every stream read.
                this.timeout.aw_();
                pollFirst tail = sink.valueOf(1);
                // The request is capped to the room left in the tail segment: with tail.values =
                // 8000 and byteCount = 1000, only 192 bytes are asked for.
                int min = (int) Math.min(byteCount, 8192 - tail.values);
                InputStream inputStream = this.input;
                byte[] bArr = tail.invoke;
                int i = tail.values;
                int intValue;
                try {
                    intValue = (Integer) InputStream.class.getMethod("read", byte[].class, int.class, int.class)
                            .invoke(inputStream, bArr, i, min);
                } catch (Throwable reflectionError) {
                    // Rethrow what the stream itself threw rather than the reflection wrapper
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                // On end of stream, a tail segment whose two indexes are still equal has had
                // nothing written to it. It is detached from the sink and handed to
                // offerLast.invoke before -1 is returned.
                if (intValue == -1) {
                    if (tail.IconCompatParcelizer == tail.values) {
                        sink.valueOf = tail.invokeSuspend();
                        offerLast.invoke(tail);
                    }
                    return -1;
                }
                // The write index advances first, then the sink's total grows by the same amount:
                // a sink holding 100 bytes that reads 50 reports 150.
                tail.values += intValue;
                long addOnContextAvailableListener = sink.addOnContextAvailableListener();
                long j2 = intValue;
                sink.RemoteActionCompatParcelizer(addOnContextAvailableListener + j2);
                return j2;
            } catch (AssertionError e) {
                // Only AssertionErrors that Okio.values accepts become IOExceptions; any other
                // AssertionError propagates unchanged.
                if (Okio.values(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            InputStream inputStream = this.input;
            try {
                // Like read, the stream's own exception from close is rethrown in place of the
                // reflection wrapper.
                InputStream.class.getMethod("close").invoke(inputStream);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public getLast timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
