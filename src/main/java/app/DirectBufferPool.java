/*
 * A pool of direct ByteBuffers that all have one fixed size. It fills in ObjectPool's hooks:
 * newInstance allocates a buffer, checkInstance validates its capacity and directness, and
 * resetInstance clears it and restores big-endian order.
 */
package app;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DirectBufferPool extends ObjectPool {
    private final int bufferSize;

    // Bits of defaults select the default capacity (1) and buffer size (2).
    public DirectBufferPool(final int n, final int bufferSize, final int defaults, final DefaultMarker marker) {
        // The no-arg constructor passes defaults = 3, which gives n = 2000 and a buffer size of
        // 4096. With defaults = 2, the caller's n is kept and only the size becomes 4096.
        this((defaults & 1) != 0 ? 2000 : n, (defaults & 2) != 0 ? 4096 : bufferSize);
    }

    @Override
    public Object newInstance() {
        return allocate();
    }

    @Override
    public void checkInstance(final Object instance) {
        validate((ByteBuffer) instance);
    }

    @Override
    public Object resetInstance(final Object instance) {
        return reset((ByteBuffer) instance);
    }

    public DirectBufferPool(final int n, final int bufferSize) {
        super(n);
        this.bufferSize = bufferSize;
    }

    protected ByteBuffer allocate() {
        final ByteBuffer allocateDirect = ByteBuffer.allocateDirect(this.bufferSize);
        return allocateDirect;
    }

    protected ByteBuffer reset(final ByteBuffer byteBuffer) {
        byteBuffer.clear();
        // Order is reset because a user may have switched the buffer to little-endian. clear()
        // only resets position and limit, so old bytes stay in the buffer.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    protected void validate(final ByteBuffer byteBuffer) {
        // A buffer of another capacity is rejected, for example a 1024-byte buffer in a 4096-byte
        // pool.
        if (byteBuffer.capacity() != this.bufferSize) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (!byteBuffer.isDirect()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public DirectBufferPool() {
        this(0, 0, 3, null);
    }
}
