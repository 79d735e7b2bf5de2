/*
 * Wraps a byte sink so that the first IOException from write, flush or close goes to a callback
 * instead of being thrown. After that failure, later calls no longer reach the delegate, so the
 * callback runs once.
 */
package o;

import java.io.EOFException;
import java.io.IOException;

public class ErrorSuppressingSink extends ForwardingByteSink {
  private boolean failed;
  private final ResultCallback<IOException, NoResult> onError;

  public ErrorSuppressingSink(ByteSink delegate, ResultCallback<? super IOException, NoResult> onError) {
    super(delegate);
    NullChecks.checkNotNull(delegate, "");
    NullChecks.checkNotNull(onError, "");
    this.onError = (ResultCallback<IOException, NoResult>) onError;
  }

  @Override
  public void write(SegmentBuffer source, long byteCount) throws EOFException {
    NullChecks.checkNotNull(source, "");
    // After a failure the bytes are still skipped from the source, so callers see them as
    // consumed.
    if (failed) {
      source.skip(byteCount);
      return;
    }
    try {
      super.write(source, byteCount);
    } catch (IOException e) {
      failed = true;
      onError.invoke(e);
    }
  }

  @Override
  public void flush() {
    if (failed) return;
    try {
      super.flush();
    } catch (IOException e) {
      failed = true;
      onError.invoke(e);
    }
  }

  @Override
  public void close() {
    if (failed) return;
    try {
      super.close();
    } catch (IOException e) {
      failed = true;
      onError.invoke(e);
    }
  }
}
