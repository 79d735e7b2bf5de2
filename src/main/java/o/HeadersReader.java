/*
 * Reads lines from a source until the first empty line and collects the others into an ofNanos
 * builder. Every readLine call draws on one shared character allowance.
 */
package o;

import java.io.IOException;

public final class HeadersReader {
    public static final Marker Companion = new Marker(null);
    // Number of characters still allowed across all lines read by this instance.
    private long remaining;
    private final isIntValue source;

    public HeadersReader(isIntValue source) {
        KotlinIntrinsics.values(source, "");
        this.source = source;
        this.remaining = 262144L;
    }

    public final String readLine() throws IOException {
        String line = this.source.valueOf(this.remaining);
        // The allowance drops by each line's length and is never reset; a 100-character line, for
        // example, takes it from 262144 to 262044.
        this.remaining -= (long) line.length();
        return line;
    }

    public final ofNanos readLines() throws IOException {
        ofNanos.invokeSuspend builder = new ofNanos.invokeSuspend();
        while (true) {
            String line = readLine();
            // The empty line ends the loop and is not added to the builder.
            if (((CharSequence) line).length() == 0) {
                return builder.invoke();
            }
            builder.valueOf(line);
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(setProgressTintList marker) {
            this();
        }
    }
}
