/*
 * Names new session files and reads the age of existing ones from the timestamp encoded in their
 * names, delegating both to SessionFilenameInfo.
 */
package o;

import java.io.File;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

class SessionFileStore extends FileNameResolver {
    static final Comparator<File> BY_NAME = new Comparator<File>() {
        @Override
        public int compare(File file, File file2) {
            // Sorts files by name and places null files last.
            if (file == null && file2 == null) {
                return 0;
            }
            if (file == null) {
                return 1;
            }
            if (file2 == null) {
                return -1;
            }
            return file.getName().compareTo(file2.getName());
        }
    };
    private ApiKeyProvider apiKeyProvider;

    @Override
    String fileNameFor(Object obj) {
        return SessionFilenameInfo.create(obj, this.apiKeyProvider).toFileName();
    }

    // Files whose timestamp lies more than 60 days back
    public boolean isExpired(File file) {
        Calendar instance = Calendar.getInstance();
        instance.add(5, -60);
        // A file whose name holds no readable timestamp yields -1, so it always counts as expired.
        return SessionFilenameInfo.getTimestamp(file) < instance.getTimeInMillis();
    }

    public Date getDate(File file) {
        // An unparsable name gives -1, which is one millisecond before the epoch.
        return new Date(SessionFilenameInfo.getTimestamp(file));
    }
}
