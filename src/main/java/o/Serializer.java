/*
 * Turns an object into text, either returned as a String or written to a Writer.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface Serializer {
    String serialize(Object obj);

    void serialize(Object obj, Writer writer) throws IOException;
}
