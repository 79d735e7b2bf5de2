/*
 * Buffers bytes for a wrapped stream in an array borrowed from an ArrayPool. The buffer is written
 * out whenever it fills, on flush and on close, and close then returns the array to the pool.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream wrapper that buffers byte arrays.
 */
public final class PooledBufferedOutputStream extends OutputStream {
  private final OutputStream out;

  /** Internal buffer. */
  private byte[] buffer;

  /** Allocator used for reusing buffers. */
  private ArrayPool allocator;

  /** Current position in the buffer. */
  private int count;

  public PooledBufferedOutputStream(OutputStream out, ArrayPool allocator) {
    // Asks the pool for a 65536-byte buffer.
    this(out, allocator, 65536);
  }

  PooledBufferedOutputStream(OutputStream out, ArrayPool allocator, int bufferSize) {
    this.out = out;
    this.allocator = allocator;
    this.buffer = allocator.valueOf(bufferSize, byte[].class);
  }

  @Override
  public void write(int b) throws IOException {
    // The buffer is flushed as soon as it fills, so it is never full between calls.
    buffer[count++] = (byte) b;
    flushIfFull();
  }

  @Override
  public void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    int written = 0;

    do {
      int babyRemaining = len - written;
      int sourcePos = off + written;

      // Writing straight through is allowed only when nothing is pending, which keeps byte order;
      // with a 65536-byte buffer, an empty buffer and 100000 bytes left, all of it goes directly
      // to out.
      if (count == 0 && babyRemaining >= buffer.length) {
        // Skip buffer, write directly
        out.write(b, sourcePos, babyRemaining);
        return;
      }

      // With count at 60000 and 10000 bytes to write, 5536 bytes fill the buffer and are flushed,
      // and the next pass copies the remaining 4464.
      int writeBabyAmount = Math.min(babyRemaining, buffer.length - count);
      System.arraycopy(b, sourcePos, buffer, count, writeBabyAmount);
      count += writeBabyAmount;
      written += writeBabyAmount;

      flushIfFull();
    } while (written < len);
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  private void flushBuffer() throws IOException {
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  private void flushIfFull() throws IOException {
    if (count == buffer.length) {
      flushBuffer();
    }
  }

  @Override
  public void close() throws IOException {
    // The nested finally blocks close out even if flushing fails, and release the buffer even if
    // closing fails.
    try {
      flush();
    } finally {
      try {
        out.close();
      } finally {
        releaseBuffer();
      }
    }
  }

  /**
   * Releases buffer to the allocator. OutputStream obviously should not be used afterwards.
   */
  private void releaseBuffer() {
    if (buffer != null) {
      allocator.invokeSuspend(buffer);
      // Clearing the reference stops a second close from releasing the array twice; any later
      // write throws NullPointerException.
      buffer = null;
    }
  }
}
