/*
 * Extracts zip entries into a target directory through the shared INSTANCE. unzip walks the
 * entries, creates directory entries, skips file paths containing __MACOSX, checks that each file
 * path stays inside the target with validateEntryPath, then writes it with copyStream. Each entry
 * stream, and finally the zip file, is closed through closeFinally, which receives any error in
 * flight before that error is rethrown.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A utility class to extract files from zip file
 */
public final class ZipExtractor {
  public static final ZipExtractor INSTANCE = new ZipExtractor();

  public final void unzip(File zipFile,
      String targetDir) throws IOException {
    NullChecks.checkParameterNotNull(zipFile, "");
    NullChecks.checkParameterNotNull(targetDir, "");
    File dir = new File(targetDir);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    ZipFile zip = new ZipFile(zipFile);
    try {
      Enumeration<? extends ZipEntry> entries = zip.entries();
      NullChecks.checkValueNotNull(entries, "");
      Iterator iterator = IteratorSequences.asSequence(EnumerationIterators.iterator(entries)).iterator();
      while (iterator.hasNext()) {
        ZipEntry ze = (ZipEntry) iterator.next();
        InputStream is = zip.getInputStream(ze);
        try {
          // Entry names are joined to targetDir as given, so "out" and "a/b.txt" give
          // "out/a/b.txt" on Unix. Any ".." segments survive until validation.
          String filename = targetDir + File.separator + ze.getName();
          if (ze.isDirectory()) {
            File fmd = new File(filename);
            fmd.mkdir();
          } else if (!StringMatching.contains(filename, "__MACOSX", false, 2, null)) {
            try {
              ZipExtractor extractor = ZipExtractor.INSTANCE;
              extractor.validateEntryPath(new File(filename), targetDir);
              // Parents are made here because a file entry can come before its directory entry, or
              // have none.
              new File(filename).getParentFile().mkdirs();
              NullChecks.checkValueNotNull(is, "");
              extractor.copyStream(is, filename);
            } catch (Exception e) {
              if (e instanceof IOException) {
                throw (IOException) e;
              }
            }
          }
        } catch (Throwable t) {
          CloseableUtils.closeFinally(is, t);
          throw t;
        }
        CloseableUtils.closeFinally(is, null);
      }
    } catch (Throwable t) {
      CloseableUtils.closeFinally(zip, t);
      throw t;
    }
    CloseableUtils.closeFinally(zip, null);
  }

  public final void copyStream(InputStream source, String fileName) {
    try {
      BufferedOutputStream bos;
      byte[] data;
      int count;
      bos = new BufferedOutputStream(new FileOutputStream(fileName));
      try {
        // Copies in 4096-byte chunks until read returns -1; closing source is left to the caller.
        data = new byte[4096];
        while ((count = source.read(data)) != -1) {
          bos.write(data, 0, count);
        }
      } finally {
        bos.close();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public final void validateEntryPath(File entry,
      String destinationDir) {
    try {
      // Canonical paths resolve ".." and symlinks, so "out/../x" is compared by its real location.
      String canonicalDirectoryPath = new File(destinationDir).getCanonicalPath();
      String canonicalEntryPath = entry.getCanonicalPath();
      NullChecks.checkValueNotNull(canonicalEntryPath, "");
      NullChecks.checkValueNotNull(canonicalDirectoryPath, "");

      // Adding the separator stops sibling matches. With target "/out", the prefix "/out/" rejects
      // "/outside/x", which a plain startsWith("/out") would accept.
      String directoryPrefix = canonicalDirectoryPath.endsWith(File.separator)
          ? canonicalDirectoryPath : canonicalDirectoryPath + File.separator;
      if (StringMatching.startsWith(canonicalEntryPath, directoryPrefix, false, 2, null)) {
        return;
      } else {
        String log = String.format("found zip path traversal vulnerability with " + entry.getCanonicalPath());
        throw new Exception(log);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked at runtime, so the original throwable propagates unchanged.
    // The return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
