/*
 * Static pass-through to the android.os.Trace section begin and end calls.
 */
package o;

import android.os.Trace;

final class TraceWrapper {
    public static void beginSection(String s) {
        Trace.beginSection(s);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
