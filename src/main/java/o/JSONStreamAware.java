package o;

import java.io.IOException;

/**
 * Implementations stream their JSON into any Appendable, such as a StringBuilder or Writer.
 */
public interface JSONStreamAware {

    /**
     * Appends JSON text to out.
     *
     * @param out to write data to.
     */
    void writeJSONString(Appendable out) throws IOException;
}
