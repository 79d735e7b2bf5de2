/*
 * Builds a fixed-width row of 0 and 1 bytes by appending runs of equal values, then widens the row
 * by repeating each entry.
 */
package o;

final class BitRow {
  private final byte[] buffer;
  private int position;

  BitRow(int width) {
    this.buffer = new byte[width];
    this.position = 0;
  }

  private void setBit(int index, boolean value) {
    this.buffer[index] = (byte) (value ? 1 : 0);
  }

  /**
   * position carries over between calls, so successive runs are laid end to end.
   */
  void appendRun(boolean value, int count) {
    for (int i = 0; i < count; i++) {
      int index = this.position;
      this.position = index + 1;
      setBit(index, value);
    }
  }

  // Each stored entry is repeated scale times
  byte[] scaledRow(int scale) {
    int length = this.buffer.length * scale;
    byte[] scaled = new byte[length];
    for (int i = 0; i < length; i++) {
      // With a scale of 3, outputs 0 to 2 take buffer[0] and outputs 3 to 5 take buffer[1].
      scaled[i] = this.buffer[i / scale];
    }
    return scaled;
  }
}
