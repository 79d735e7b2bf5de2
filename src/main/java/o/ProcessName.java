/*
 * Finds the name of the current process by reading the first line of /proc/<pid>/cmdline. The pid
 * and the name are cached in static fields.
 */
package o;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public class ProcessName {

    @Nullable
    private static String cachedName;
    private static int cachedPid;

    // Reads the name of the current process from /proc/<pid>/cmdline and caches it.
    @Nullable
    public static String getProcessName() {
        // A failed read leaves cachedName null, so the next call tries again.
        if (cachedName == null) {
            int pid = cachedPid;
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }
            String name = null;
            // A pid of zero or less skips the read and leaves the name null.
            if (pid > 0) {
                BufferedReader reader = null;
                try {
                    String path = "/proc/" + pid + "/cmdline";
                    // Disk reads are allowed only while the file is opened, and finally puts the
                    // old policy back even if opening throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    String line = reader.readLine();
                    getDistance.create((Object) line);
                    // trim strips leading and trailing characters up to U+0020, which includes the
                    // NUL that ends cmdline.
                    name = line.trim();
                } catch (IOException e) {
                    // The name stays unknown.
                } finally {
                    // reader is still null here when opening failed; it goes to
                    // setCreditCardTenderItem.invokeSuspend in either case.
                    setCreditCardTenderItem.invokeSuspend(reader);
                }
            }
            cachedName = name;
        }
        return cachedName;
    }
}
