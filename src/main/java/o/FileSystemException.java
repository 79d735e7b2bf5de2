/*
 * An IOException that keeps a file, an optional other file and an optional reason. Its message is
 * composed from all three by FileErrorMessageBuilder.
 */
package o;

import java.io.File;
import java.io.IOException;

public class FileSystemException extends IOException {
    private final File file;
    private final File other;
    private final String reason;

    // Bits 2 and 4 of the mask mark omitted optional arguments, which default to null.
    public FileSystemException(File file, File file2, String str, int i, setProgressTintList marker) {
        this(file, (i & 2) != 0 ? null : file2, (i & 4) != 0 ? null : str);
    }

    public FileSystemException(File file, File file2, String str) {
        // The message is built from the raw arguments because super must run before any field is
        // assigned.
        super(FileErrorMessageBuilder.invoke(file, file2, str));
        KotlinIntrinsics.values(file, "");
        this.file = file;
        this.other = file2;
        this.reason = str;
    }

    public final File getFile() {
        return this.file;
    }

    /**
     * Returns null when no second file was given.
     */
    public final File getOther() {
        return this.other;
    }

    public final String getReason() {
        return this.reason;
    }
}
