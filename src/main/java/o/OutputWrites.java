/*
 * Copies a byte array, or another buffer's bytes, into a ByteOutput chunk by chunk. Each pass
 * writes what fits in the current head, then requests a new head until the length is used up.
 * afterHeadWrite runs once, in finally, even if a write throws. The Default variants replace
 * arguments whose mask bit is set.
 */
package o;

public final class OutputWrites {
  /**
   * Bit 0x2 forces offset 0, and bit 0x4 writes the rest of the array from that offset; for
   * example, a 10-byte array with offset 3 gives 7 bytes.
   */
  public static void writeBytesDefault(ByteOutput output, byte[] bytes, int offset, int length, int mask, Object unused) {
    if ((mask & 0x2) != 0)
      offset = 0; 
    int count = length;
    if ((mask & 0x4) != 0)
      count = bytes.length - offset; 
    writeBytes(output, bytes, offset, count);
  }
  
  public static final void writeBytes(ByteOutput output, byte[] bytes, int offset, int length) {
    BaseBuffer head = OutputHeads.prepareWriteHead(output, 1, null);
    try {
      while (true) {
        BufferChunk chunk = (BufferChunk)head;
        // For example, length 100 with 30 bytes free writes 30, then loops again for the remaining
        // 70.
        int count = Math.min(length, chunk.getLimit() - chunk.getWritePosition());
        BufferWrites.writeBytes(chunk, bytes, offset, count);
        offset += count;
        length -= count;
        if (length <= 0)
          return; 
        head = OutputHeads.prepareWriteHead(output, 1, head);
      } 
    } finally {
      output.afterHeadWrite();
    } 
  }
  
  public static void writeBufferDefault(ByteOutput output, BufferChunk source, int length, int mask, Object unused) {
    // Bit 0x2 copies all of the source's unread bytes, from its read position to its write
    // position.
    if ((mask & 0x2) != 0)
      length = source.getWritePosition() - source.getReadPosition(); 
    writeBuffer(output, source, length);
  }
  
  public static final void writeBuffer(ByteOutput output, BufferChunk source, int length) {
    BaseBuffer head = OutputHeads.prepareWriteHead(output, 1, null);
    try {
      while (true) {
        BufferChunk chunk = (BufferChunk)head;
        int count = Math.min(length, chunk.getLimit() - chunk.getWritePosition());
        BufferWrites.writeFrom(chunk, source, count);
        length -= count;
        if (length <= 0)
          return; 
        head = OutputHeads.prepareWriteHead(output, 1, head);
      } 
    } finally {
      output.afterHeadWrite();
    } 
  }
}
