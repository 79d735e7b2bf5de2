/*
 * Request body whose bytes come from a stream that a provider supplies each time writeTo runs. The
 * stream is wrapped as a buffered source, copied fully into the sink with writeAll, and then
 * closed. The reported length is the one given at construction, or -1 when that was null, and no
 * media type is reported.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public final class StreamRequestBody extends HttpRequestBody {
  private final ValueProvider<DataStream> source;
  private final Long length;

  public StreamRequestBody(Long l, ValueProvider<? extends DataStream> source) {
    ParamChecks.checkNotNull(source, "");
    super();
    this.length = l;
    this.source = (ValueProvider<DataStream>) source;
  }

  @Override
  public long contentLength() {
    Long l = this.length;
    return l != null ? l.longValue() : -1L;
  }

  @Override
  public ContentMediaType contentType() {
    return null;
  }

  @Override
  public void writeTo(BufferedOutput sink) {
    try {
      ParamChecks.checkNotNull(sink, "");
      try {
        DataStream stream = this.source.invoke();
        Throwable failure = null;
        // The same wrapped object is used both as a Closeable for cleanup and, through a cast, as
        // the ReadableSource that writeAll reads.
        Closeable closeable = (Closeable) SourceWrappers.buffer(StreamSources.sourceOf(stream, null, 1, null));
        Long written;
        // Copies the whole stream into the sink and closes the source, keeping the first failure.
        copy: {
          try {
            written = sink.writeAll((ReadableSource) closeable);
          } catch (Throwable error) {
            // A close error during a failed copy is attached as suppressed, so the copy error
            // remains the one thrown.
            if (closeable != null) {
              try {
                closeable.close();
              } catch (Throwable closeError) {
                ErrorUtils.addSuppressed(error, closeError);
              }
            }
            failure = error;
            written = null;
            break copy;
          }
          if (closeable != null) {
            try {
              closeable.close();
            } catch (Throwable closeError) {
              // After a successful copy, a close failure becomes the error that is thrown.
              failure = closeError;
            }
          }
        }
        if (failure != null) {
          throw failure;
        }
        ParamChecks.checkNotNull(written);
        return;
      } catch (IOException iOException) {
        throw iOException;
      } catch (Throwable throwable) {
        throw new StreamWriteException(throwable);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean isOneShot() {
    return true;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
