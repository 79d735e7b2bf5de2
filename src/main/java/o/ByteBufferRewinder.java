/*
 * Wraps one ByteBuffer so it can be read again from the start: each rewindAndGet or getBuffer call
 * resets the position to 0 and returns the same instance, and cleanup releases nothing. The nested
 * Factory builds one rewinder per buffer and reports ByteBuffer as its data type.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder
    implements Rewinder
{

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer bytebuffer)
    {
        buffer = bytebuffer;
    }

    @Override
    public Object rewindAndGet()
        throws IOException
    {
        return getBuffer();
    }

    /**
     * Only the position is reset; the limit stays where the caller left it.
     */
    public ByteBuffer getBuffer()
    {
        ((Buffer)buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup()
    {
    }

    public static class Factory
        implements Rewinder.Factory<ByteBuffer>
    {

        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer bytebuffer)
        {
            return new ByteBufferRewinder(bytebuffer);
        }

        @Override
        public Class<ByteBuffer> getDataClass()
        {
            return ByteBuffer.class;
        }

        public Factory()
        {
        }
    }

}
