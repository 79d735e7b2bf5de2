/*
 * Writes a 16-bit value to a ByteOutput, straight into the tail memory when it fits, otherwise
 * through prepareWriteHead and afterHeadWrite.
 */
package o;

public final class OutputShorts {
  public static final void writeShort(ByteOutput output, short value) throws OutputException {
    int position = output.getTailPosition();
    // Fast path: the current tail still has room for the value.
    if (output.getTailEndExclusive() - position > 2) {
      // The tail position moves forward first, then the value is stored at the old position.
      output.setTailPosition(position + 2);
      output.getTailMemory().putShort(position, value);
      return;
    } 
    writeShortSlow(output, value);
  }
  
  private static final void writeShortSlow(ByteOutput output, short value) throws OutputException {
    BufferChunk chunk = (BufferChunk)output.prepareWriteHead(2);
    BufferWrites.writeShort(chunk, value);
    output.afterHeadWrite();
  }
}
