/*
 * Declares a byte sink. Callers push data with either send overload or fill a ByteBuffer through
 * write, then flush, and may close it with a Throwable. send and write return Object and take a
 * setOnDateChangedListener last; DefaultImpls.write$default supplies write's first argument when
 * the caller leaves it out.
 */
package o;

import java.nio.ByteBuffer;

public interface ByteSink
{
    void flush();
    
    Object send(final byte[] p0, final int p1, final int p2, final setOnDateChangedListener<? super setCertificate> p3);
    
    Object send(final Element p0, final setOnDateChangedListener<? super setCertificate> p1);
    
    Object write(final int p0, final animateTransform<? super ByteBuffer, setCertificate> p1, final setOnDateChangedListener<? super setCertificate> p2);
    
    boolean close(final Throwable p0);
    
    boolean isClosedForSend();
    
    public static final class DefaultImpls
    {
        public static /* synthetic */ Object write$default(final ByteSink byteSink, int n, final animateTransform function1, final setOnDateChangedListener continuation, int n2, final Object o) {
            if (o == null) {
                // Bit 0 of n2 picks the default: n2 = 1 forces n to 1 whatever was passed, while
                // n2 = 0 keeps the caller's n. A non-null o always reaches the throw below.
                if ((n2 & 0x1) != 0x0) {
                    n = 1;
                }
                final ByteSink byteSink2 = byteSink;
                final int n3 = n;
                return byteSink2.write(n3, (animateTransform<? super ByteBuffer, setCertificate>)function1, (setOnDateChangedListener<? super setCertificate>)continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: write");
        }
    }
}
