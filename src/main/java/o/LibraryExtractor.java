/*
 * Copies a native library out of the app's installed APK files into a target file. findLibrary
 * opens the base APK and then each split, and returns the first entry lib/<abi>/<name> found,
 * trying ABIs in the order given and keeping that ZipFile open. installLibrary copies the entry,
 * syncs the file and checks its length, making up to five attempts, and always closes the ZipFile.
 * If no entry is found it throws MissingLibraryException, and any other Throwable is rethrown
 * unchanged.
 */
package o;

import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LibraryExtractor implements NativeLibraryLoader.LibraryInstaller {

    /**
     * Pairs an open ZipFile with the entry found in it; whoever receives it must close zipFile.
     */
    static class ZipSource {
        public ZipEntry entry;
        public ZipFile zipFile;

        public ZipSource(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }

    @Override
    public void installLibrary(android.content.Context context, String[] searched, String libName, File target, ExtractionListener listener) {
        try {
            ZipSource source = null;
            try {
                source = findLibrary(context, searched, libName, listener);
                if (source == null) {
                    throw new MissingLibraryException(libName);
                }
                int i = 0;
                // Up to five attempts: a failed create, an I/O error or a length mismatch each use
                // one attempt and start the copy over.
                while (i < 5) {
                    try {
                        if (!target.exists() && !target.createNewFile()) {
                            i++;
                            continue;
                        }
                    } catch (IOException e) {
                        i++;
                        continue;
                    }
                    InputStream in = null;
                    FileOutputStream out = null;
                    try {
                        in = source.zipFile.getInputStream(source.entry);
                        out = new FileOutputStream(target);
                        long written = copyStream(in, out);
                        // sync forces the bytes to storage before the length is compared.
                        out.getFD().sync();
                        // written counts the bytes read from the entry; a file length that differs
                        // triggers a retry.
                        if (written != target.length()) {
                            i++;
                            continue;
                        }
                    } catch (IOException e) {
                        i++;
                        continue;
                    } finally {
                        closeQuietly(in);
                        closeQuietly(out);
                    }
                    // Readable and executable by everyone; setWritable(true) grants write access
                    // to the owner only.
                    target.setReadable(true, false);
                    target.setExecutable(true, false);
                    target.setWritable(true);
                    return;
                }
            } finally {
                // Closes the ZipFile that findLibrary left open, on success and on every failure
                // path.
                try {
                    if (source != null && source.zipFile != null) {
                        source.zipFile.close();
                    }
                } catch (IOException e) {
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ZipSource findLibrary(android.content.Context context, String[] searchList, String libName, ExtractionListener listener) {
        String[] apkPaths = getApkPaths(context);
        ZipFile open = null;
        for (String str : apkPaths) {
            int i = 0;
            while (i < 5) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ; opening each APK is tried up to five times.
                    open = new ZipFile(new File(str), 1);
                } catch (IOException e) {
                    i++;
                    continue;
                }
                break;
            }
            if (open != null) {
                for (int tries = 0; tries < 5; tries++) {
                    // ABIs earlier in searchList take precedence.
                    for (String abi : searchList) {
                        // Entry path such as lib/arm64-v8a/libfoo.so, since File.separatorChar is
                        // '/' on Android.
                        String fullLibName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                        ZipEntry entry = open.getEntry(fullLibName);
                        if (entry != null) {
                            return new ZipSource(open, entry);
                        }
                    }
                }
                try {
                    open.close();
                } catch (IOException e2) {
                }
            }
        }
        return null;
    }

    private String[] getApkPaths(android.content.Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The base APK comes first, followed by the splits in listed order; with no splits, only
        // sourceDir is returned.
        if (applicationInfo.splitSourceDirs == null || applicationInfo.splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] apkPaths = new String[(applicationInfo.splitSourceDirs.length + 1)];
        apkPaths[0] = applicationInfo.sourceDir;
        System.arraycopy(applicationInfo.splitSourceDirs, 0, apkPaths, 1, applicationInfo.splitSourceDirs.length);
        return apkPaths;
    }

    /**
     * Returns the total bytes copied, which the caller compares with the file length; out is
     * flushed but not closed.
     */
    private long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        long totalBytes = 0;
        while (true) {
            int read = in.read(buffer);
            if (read == -1) {
                break;
            }
            out.write(buffer, 0, read);
            totalBytes += (long) read;
        }
        out.flush();
        return totalBytes;
    }

    /**
     * Ignores null and IOException so that a failed close inside a finally block cannot override
     * how the copy attempt ended.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public LibraryExtractor() {
    }
}
