/*
 * Adapts a storeToXML source to the store interface. Each call builds a new addElement around the
 * value read from the source at that time.
 */
package o;

import java.io.IOException;

public class removeElementAt implements store {
    private storeToXML values;

    removeElementAt(storeToXML source) {
        this.values = source;
    }

    @Override
    public stripExtensions IconCompatParcelizer() {
        try {
            return values();
        } catch (IOException e) {
            // Rethrows the IOException unchecked, keeping its message and cause, so callers of
            // this method need no throws clause.
            throw new getArgumentClass(e.getMessage(), e);
        }
    }

    @Override
    public stripExtensions values() throws IOException {
        return new addElement(this.values.invoke());
    }
}
