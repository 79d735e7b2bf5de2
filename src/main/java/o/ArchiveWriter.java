package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

class ArchiveWriter {
    /**
     * Each entry becomes a gzip file inside the directory file, named by entry.create().
     */
    static void writeAll(File file, List<getOrderAgainAltText> list) {
        for (getOrderAgainAltText entry : list) {
            InputStream inputStream = null;
            try {
                inputStream = entry.invokeSuspend();
                // A null stream skips the entry, and no output file is made.
                if (inputStream != null) {
                    writeGzip(inputStream, new File(file, entry.create()));
                }
            } catch (IOException unused) {
                // entries that cannot be written are skipped
            } finally {
                setMimeType.invoke(inputStream);
            }
        }
    }

    private static void writeGzip(InputStream inputStream, File file) throws IOException {
        if (inputStream != null) {
            byte[] buffer = new byte[8192];
            GZIPOutputStream gzipStream = null;
            try {
                gzipStream = new GZIPOutputStream(new FileOutputStream(file));
                while (true) {
                    int read = inputStream.read(buffer);
                    // Any non-positive read ends the copy, so a zero-byte read stops it early.
                    if (read > 0) {
                        gzipStream.write(buffer, 0, read);
                    } else {
                        // finish writes the gzip trailer; without it the file is truncated.
                        gzipStream.finish();
                        return;
                    }
                }
            } finally {
                setMimeType.invoke(gzipStream);
            }
        }
    }
}
