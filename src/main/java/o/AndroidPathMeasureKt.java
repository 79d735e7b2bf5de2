/*
 * Creates a ComposePathMeasure backed by a new Android PathMeasure wrapped in getSequenceNumber.
 */
package o;

import android.graphics.PathMeasure;

public final class AndroidPathMeasureKt {
    public static final ComposePathMeasure create() {
        return (ComposePathMeasure) new getSequenceNumber(new PathMeasure());
    }
}
