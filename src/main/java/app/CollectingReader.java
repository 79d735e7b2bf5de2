/*
 * Wraps an InputReader so that each read starts with an empty component list and ends with the
 * reader reset. A raw input is converted and wrapped before the read. Components reported through
 * the callback collect until the next read clears them.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class CollectingReader implements ComponentCallback {
    private InputReader source;
    private List<ResultComponent> components = new ArrayList<>();

    public CollectingReader(InputReader source) {
        this.source = source;
    }

    public ReadResult read(RawInput target) {
        return read(prepare(target));
    }

    protected PreparedInput prepare(RawInput target) {
        return new PreparedInput(new InputConverter(target));
    }

    protected ReadResult read(PreparedInput context) {
        components.clear();
        try {
            // When the reader has an extended read, it is used instead of the plain one.
            if (source instanceof ExtendedInputReader) {
                return ((ExtendedInputReader) source).readExtended(context);
            }
            return source.read(context);
        } catch (Exception exception) {
            // Any failure reads as no result.
            return null;
        } finally {
            // This runs on a normal return and on failure, so the reader is always reset before
            // the next call.
            this.source.reset();
        }
    }

    public List<ResultComponent> getComponents() {
        // Callers get a copy, so the collected list cannot be changed from outside.
        return new ArrayList<>(components);
    }

    @Override
    public void onComponentFound(ResultComponent component) {
        components.add(component);
    }
}
