/*
 * Interface combining Encodable and Describable with a method that opens an InputStream.
 */
package o;

import java.io.InputStream;

public interface StreamSource extends Encodable, Describable {
    InputStream openStream();
}
