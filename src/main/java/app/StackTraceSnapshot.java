/*
 * Captures up to 200 stack frames as ImageResultResponse entries and writes them as a JSON array.
 * One constructor takes a ready list and trims it. The other converts raw StackTraceElements,
 * drops any that fail to convert, and marks those whose class name matches one of the given
 * patterns through the Companion's matchesAny. toStream writes the frames in order.
 */
package app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StackTraceSnapshot implements JsonWriterStream.Writable {

    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {

        private Companion() {

        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        // true when the name matches one of the patterns, otherwise null
        public final Boolean matchesAny(String str, Collection<String> patterns) {
            Checks.checkArgument(str, "");
            Checks.checkArgument(patterns, "");
            Iterable<String> candidates = patterns;
            // An empty collection skips the loop and also gives null.
            if (!patterns.isEmpty()) {
                Iterator<String> it = candidates.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String pattern = it.next();
                    if (TextMatcher.matches(str, pattern, false, 2, null)) {
                        return true;
                    }
                }
            }
            return null;
        }
    }

    private final List<ImageResultResponse> frames;

    public final List<ImageResultResponse> getFrames() {
        return this.frames;
    }

    public StackTraceSnapshot(List<ImageResultResponse> list) {
        Checks.checkArgument(list, "");
        // Lists of 200 or more are kept as a subList view of their first 200; shorter lists are
        // kept as passed.
        this.frames = truncate(list);
    }

    public StackTraceSnapshot(StackTraceElement[] stackTrace, Collection<String> patterns, Logger logger) {
        Checks.checkArgument(stackTrace, "");
        Checks.checkArgument(patterns, "");
        Checks.checkArgument(logger, "");
        StackTraceElement[] elements = truncateElements(stackTrace);
        Collection<ImageResultResponse> result = new ArrayList<>();
        // Failed conversions are skipped, so frames can be shorter than the truncated array.
        for (StackTraceElement element : elements) {
            ImageResultResponse imageResult = toImageResult(element, patterns, logger);
            if (imageResult != null) {
                result.add(imageResult);
            }
        }
        this.frames = (List<ImageResultResponse>) result;
    }

    private final StackTraceElement[] truncateElements(StackTraceElement[] elements) {
        // Traces shorter than 200 are returned unchanged, for example one of 150 elements.
        return elements.length >= 200 ? ArraySlices.slice(elements, Ranges.until(0, 200)) : elements;
    }

    private final List<ImageResultResponse> truncate(List<ImageResultResponse> list) {
        return list.size() >= 200 ? list.subList(0, 200) : list;
    }

    private final ImageResultResponse toImageResult(StackTraceElement element, Collection<String> patterns, Logger logger) {
        try {
            String name = element.getClassName();
            Checks.checkValue(name, "");
            // For class "a.B" and method "run" the name is "a.B.run"; an empty class name leaves
            // just "run", and a missing file name becomes "Unknown".
            return new ImageResultResponse((((CharSequence) name).length() > 0 ? name + "." + element.getMethodName() : element.getMethodName()), element.getFileName() == null ? "Unknown" : element.getFileName(), Integer.valueOf(element.getLineNumber()), INSTANCE.matchesAny(name, patterns), null, null, 48, null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void toStream(JsonWriterStream writer) throws IOException {
        Checks.checkArgument(writer, "");
        // Each frame is written as one array element, in list order.
        writer.beginArray();
        for (ImageResultResponse frame : this.frames) {
            writer.value(frame);
        }
        writer.endArray();
    }

}
