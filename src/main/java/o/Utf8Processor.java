package o;

/**
 * Subclasses supply the range operations, and values() accepts a range only when it ends in state
 * 0.
 */
abstract class Utf8Processor {

  abstract String create(byte[] input, int offset, int len) throws isPinRequired;

  abstract int create(CharSequence input, byte[] output, int offset,
      int length);

  abstract int invokeSuspend(int state, byte[] input, int offset, int len);

  /**
   * Returns whether processing the given range, starting from state 0, ends in state 0.
   */
  final boolean values(byte[] input, int offset, int len) {
    return invokeSuspend(0, input, offset, len) == 0;
  }
}
