/*
 * Holds shared charset constants and two file helpers: one empties a directory depth first, and
 * the other closes a resource while ignoring checked failures.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class IoUtils2 {
    static final Charset US_ASCII = Charset.forName("US-ASCII");
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Deletes only the contents, not the directory itself. Subdirectories are emptied first so
     * their own delete can succeed, and the first failure stops the walk with an IOException.
     */
    static void deleteRecursively(File file) throws IOException {
        File[] files = file.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + file);
        }
        for (File file2 : files) {
            if (file2.isDirectory()) {
                deleteRecursively(file2);
            }
            if (!file2.delete()) {
                throw new IOException("failed to delete file: " + file2);
            }
        }
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                // Runtime exceptions still propagate; only checked ones are swallowed.
                throw e;
            } catch (Exception e2) {
            }
        }
    }
}
