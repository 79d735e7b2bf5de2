/*
 * Thin wrapper over java.io.File that creates files, checks whether they exist and reads their
 * length.
 */
package o;

import java.io.File;

class FileAccess {
    public File create(String str) {
        return new File(str);
    }

    public boolean valueOf(File file) {
        return file.exists();
    }

    public long invoke(File file) {
        return file.length();
    }
}
