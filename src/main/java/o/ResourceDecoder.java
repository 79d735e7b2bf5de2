/*
 * Decoder contract: values tells whether a source can be handled under the given options, and
 * invoke decodes it to an ApiError at the requested width and height.
 */
package o;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
   boolean values(T source, center options) throws IOException;

   ApiError<Z> invoke(T source, int width, int height, center options) throws IOException;
}
