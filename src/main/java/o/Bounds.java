/*
 * Keeps a growing list of image header parsers, adding to it and returning it while holding the
 * instance lock.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class Bounds {

    /**
     * Parsers stay in insertion order, and getParsers hands back this same list rather than a
     * copy.
     */
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public List<ImageHeaderParser> getParsers() {
        synchronized (this) {
            return parsers;
        }
    }

    public void addParser(ImageHeaderParser imageHeaderParser) {
        synchronized (this) {
            parsers.add(imageHeaderParser);
        }
    }
}
