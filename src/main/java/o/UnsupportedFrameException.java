/*
 * An IllegalArgumentException that names the rejected frame in its message and can copy itself.
 */
package o;

public final class UnsupportedFrameException extends IllegalArgumentException implements Copyable<UnsupportedFrameException> {
   private final Frame frame;

   public UnsupportedFrameException(Frame frame) {
      super("Unsupported frame type: " + frame);
      this.frame = frame;
   }

   @Override
   public UnsupportedFrameException createCopy() {
      // The copy keeps the same frame and takes this exception as its cause, keeping both stack
      // traces.
      UnsupportedFrameException copy = new UnsupportedFrameException(this.frame);
      copy.initCause((Throwable)this);
      return copy;
   }
}
