/*
 * Wraps an input stream so it can be handed out repeatedly from its start: the constructor marks
 * the beginning and each getStream call resets to that mark. StreamFactory creates these resources
 * for InputStream, passing each one the same error handler.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class ResettableStreamResource
  implements Resource<InputStream>
{
  private final MarkableInputStream stream;

  ResettableStreamResource(InputStream paramInputStream, ErrorHandler paramErrorHandler)
  {
    this.stream = new MarkableInputStream(paramInputStream, paramErrorHandler);
    // Marking immediately is what lets getStream rewind; under the usual mark rules, reading more
    // than 5242880 bytes before a reset may let the mark lapse.
    this.stream.mark(5242880);
  }

  @Override
  public InputStream getStream() throws IOException
  {
    // Every call rewinds the same stream object, so callers share one stream that is positioned at
    // its start.
    this.stream.reset();
    return this.stream;
  }

  @Override
  public void close()
  {
    this.stream.release();
  }

  public static final class StreamFactory
    implements Resource.Factory<InputStream>
  {
    private final ErrorHandler errorHandler;

    public StreamFactory(ErrorHandler paramErrorHandler)
    {
      this.errorHandler = paramErrorHandler;
    }

    @Override
    public Resource<InputStream> create(InputStream paramInputStream)
    {
      return new ResettableStreamResource(paramInputStream, this.errorHandler);
    }

    @Override
    public Class<InputStream> type()
    {
      return InputStream.class;
    }
  }
}
