/*
 * Thin static wrappers over Android's Trace begin and end section calls.
 */
package o;

import android.os.Trace;

public final class TraceSection {

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
