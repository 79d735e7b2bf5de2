/*
 * Wraps a ThreadRecord together with a RecordListener; daemon status, frames and stream output all
 * come from that record. The full constructor builds the record from thread details and stores the
 * state as its descriptor string. ThreadState maps Java thread states and descriptor strings to
 * its constants, falling back to UNKNOWN.
 */
package o;

import java.io.IOException;
import java.util.List;

public class ThreadStateHolder implements StreamOutput.Writable {
  private final ThreadRecord delegate;
  private final RecordListener listener;

  ThreadStateHolder(
          long id,
          String name,
          ThreadPriority priority,
          boolean isDaemon,
          ThreadState threadState,
          StackTraceRecord processedStackTrace,
          RecordListener listener) {
    // The state is stored as text. byDescriptor turns it back into a constant, for example WAITING
    // to "WAITING" and back to WAITING.
    this.delegate =
            new ThreadRecord(
            id, name, priority, isDaemon, threadState.getDescriptor(), processedStackTrace);
    this.listener = listener;
  }

  ThreadStateHolder(ThreadRecord delegate, RecordListener
                                             listener) {
    this.delegate = delegate;
    this.listener = listener;
  }

  public boolean isDaemon() {
    return delegate.isDaemon();
  }

  public List<FrameRecord> getFrames() {
    return delegate.getFrames();
  }

  @Override
  public void toStream(StreamOutput output) throws IOException {
    delegate.toStream(output);
  }

  public enum ThreadState {
    NEW("NEW"),
    BLOCKED("BLOCKED"),
    RUNNABLE("RUNNABLE"),
    TERMINATED("TERMINATED"),
    TIMED_WAITING("TIMED_WAITING"),
    WAITING("WAITING"),
    UNKNOWN("UNKNOWN"),
    ;

    private final String descriptor;

    ThreadState(String descriptor) {
      this.descriptor = descriptor;
    }

    public String getDescriptor() {
      return descriptor;
    }

    public static ThreadState forThread(Thread thread) {
      return getState(thread.getState());
    }

    /**
     * Matching is an exact, case-sensitive scan of all constants, so null, "waiting" or any
     * unlisted text gives UNKNOWN.
     */
    public static ThreadState byDescriptor(String descriptor) {
      if (descriptor == null) {
        return ThreadState.UNKNOWN;
      }

      for (ThreadState value : values()) {
        if (value.getDescriptor().equals(descriptor)) {
          return value;
        }
      }

      return ThreadState.UNKNOWN;
    }

    /**
     * Each of the six listed Thread.State values maps to the constant of the same name. Any other
     * value falls through to UNKNOWN.
     */
    private static ThreadState getState(Thread.State state) {
      switch (state) {
        case NEW:
          return ThreadState.NEW;
        case BLOCKED:
          return ThreadState.BLOCKED;
        case RUNNABLE:
          return ThreadState.RUNNABLE;
        case TERMINATED:
          return ThreadState.TERMINATED;
        case TIMED_WAITING:
          return ThreadState.TIMED_WAITING;
        case WAITING:
          return ThreadState.WAITING;
      }
      return ThreadState.UNKNOWN;
    }
  }

}
