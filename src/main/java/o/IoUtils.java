/*
 * Shared file helpers: deleteRecursively empties a directory depth-first and throws IOException
 * naming the first file it cannot delete or list, and closeQuietly closes a resource while
 * swallowing checked close failures.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

final class IoUtils {
    static final Charset ASCII = Charset.forName("US-ASCII");
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Deletes only the contents of directory, recursing into subdirectories before deleting them;
     * the directory itself is left in place.
     */
    static void deleteRecursively(File directory) throws IOException {
        try {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, which
            // leads to the "not a readable directory" IOException below.
            if (files != null) {
                int length = files.length;
                int i = 0;
                while (i < length) {
                    File file = files[i];
                    // A subdirectory is emptied first because File.delete fails on a non-empty
                    // directory.
                    if (file.isDirectory()) {
                        deleteRecursively(file);
                    }
                    // Stops at the first failed delete; entries already removed stay deleted.
                    if (!file.delete()) {
                        String message = "failed to delete file: " + file;
                        Throwable failure;
                        try {
                            Object[] args = { message };
                            // Builds the IOException through its String constructor by reflection;
                            // any cause of a failed construction is rethrown instead.
                            failure = (Throwable) IOException.class.getDeclaredConstructor(String.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        throw failure;
                    }
                    i++;
                }
                return;
            }
            String message = "not a readable directory: " + directory;
            Throwable failure;
            try {
                Object[] args = { message };
                failure = (Throwable) IOException.class.getDeclaredConstructor(String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Null is a no-op; RuntimeExceptions from close still propagate.
     */
    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // other close failures are ignored
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
