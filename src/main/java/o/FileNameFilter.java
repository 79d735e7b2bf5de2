/*
 * Adapts FilenameFilter by sending the directory and name to TransferParameters.unregister, along
 * with two fixed ints and the current time truncated to an int, then unboxing its result. A null
 * result would throw NullPointerException on unboxing.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return ((Boolean) TransferParameters.unregister(new Object[]{file, str}, 872832859, -872832858, (int) System.currentTimeMillis())).booleanValue();
    }
}
