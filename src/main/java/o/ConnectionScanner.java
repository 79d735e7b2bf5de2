/*
 * Reads the kernel socket tables under /proc/net for each requested protocol and reports sockets
 * owned by other uids that are in the "0A" state for TCP or "07" otherwise. collect reads the
 * config, appends extra allow-list strings and calls scan once per protocol. scan parses rows into
 * ProcEntry objects, drops allow-listed or unreachable ones, and sorts the rest into loopback and
 * non-loopback arrays tagged with the owning packages. allowList is shared static state that
 * collect only ever appends to.
 */
package o;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionScanner {

    // Sockets matching one of these entries are not reported
    public static final List<String> allowList = new ArrayList<>(15);
    static {
        // Entries use the three key shapes scan builds: "host:port", "host uid" and "host:port
        // uid".
        allowList.add("0.0.0.0:5555");
        allowList.add("0.0.0.0:22468");
        allowList.add("0.0.0.0:9101");
        allowList.add("0.0.0.0:9551");
        allowList.add("0.0.0.0:9552");
        allowList.add("10.0.2.15:5555");
        allowList.add("127.0.0.1:5037");
        allowList.add("0.0.0.0 1020");
        allowList.add("0.0.0.0 10000");
        allowList.add("127.0.0.1 10000");
        allowList.add(":: 1002");
        allowList.add(":: 1020");
        allowList.add("0.0.0.0:7275");
        allowList.add(":::5555");
        allowList.add(":::7275");
    }

    /**
     * Returns an empty object when the file is unreadable, no rows parse, or every row is filtered
     * out; "remotely" and "locally" are only present when they hold at least one socket.
     */
    public static JSONObject scan(Context context, String protocol, boolean testConnection) {
        JSONObject r = new JSONObject();
        File f = new File("/proc/net/" + protocol);
        if (f.canRead()) {
            ArrayList<ProcEntry> entries = new ArrayList<>();
            Scanner s = null;
            try {
                s = new Scanner(f);
                while (s.hasNextLine()) {
                    String line = s.nextLine().trim();
                    // Skips the header row, whose first column is "sl".
                    if (line.startsWith("sl")) continue;
                    String[] els = line.split("\\s+");
                    if (els.length < 12) continue;
                    String state = els[3];
                    int uid = Integer.parseInt(els[7]);
                    String addr = els[1].split(":")[0];
                    int port = Integer.parseInt(els[1].split(":")[1], 16);
                    entries.add(new ProcEntry(ProcEntry.parseAddress(addr), port, state, uid));
                }
            } catch (Throwable ignored) {
            } finally {
                if (s != null) s.close();
            }
            if (!EmptyChecks.isEmptyList(entries)) {
                boolean tcp = protocol.startsWith("tcp");
                // canConnect blocks for up to five seconds, so the test needs to know whether this
                // is the UI thread.
                boolean mainThread = (Looper.getMainLooper().getThread() == Thread.currentThread());
                JSONArray al = null;
                JSONArray rl = null;
                for (ProcEntry e : entries) {
                    String addr = e.address.getHostAddress() + ':' + e.port;
                    String addrUid = e.address.getHostAddress() + ' ' + e.uid;
                    String addrPortUid = addr + ' ' + e.uid;
                    // Connection test only off the main thread and only for TCP sockets
                    if ((e.uid != Process.myUid())
                            && (tcp ? "0A" : "07").equals(e.state)
                            && !isKnown(addr)
                            && !isKnown(addrUid)
                            && !isKnown(addrPortUid)
                            && !(testConnection && !mainThread && tcp && !canConnect(e.address, e.port))) {
                        try {
                            JSONObject o = new JSONObject();
                            o.put("addr", e.address.getHostAddress());
                            o.put("port", e.port);
                            o.put("uid", e.uid);
                            String[] pkgs = context.getPackageManager().getPackagesForUid(e.uid);
                            // getPackagesForUid yields null for uids with no installed package,
                            // which is reported as "[unknown]".
                            o.put("pkgs", (pkgs == null ? "[unknown]" : Arrays.asList(pkgs).toString()));
                            // Loopback sockets go to "locally"; every other address goes to
                            // "remotely".
                            if (e.address.isLoopbackAddress()) {
                                if (al == null) al = new JSONArray();
                                al.put(o);
                            } else {
                                if (rl == null) rl = new JSONArray();
                                rl.put(o);
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                }
                try {
                    if (rl != null) r.put("remotely", rl);
                    if (al != null) r.put("locally", al);
                } catch (JSONException ignored) {
                }
            }
        }
        return r;
    }

    /**
     * Pattern.quote turns each entry into a literal and matches requires the whole string, so this
     * is an exact-equality lookup; it returns false on an empty list.
     */
    public static boolean isKnown(String addr) {
        boolean b = false;
        for (String a : allowList) {
            b = Pattern.matches(Pattern.quote(a), addr);
            if (b) break;
        }
        return b;
    }

    /**
     * Returns true only if a TCP connect succeeds within 5000 ms; refusal, timeout or any other
     * IOException give false, and the socket is closed either way.
     */
    public static boolean canConnect(InetAddress addr, int port) {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(addr, port), 5000);
            return true;
        } catch (IOException ignored) {
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    public static class ProcEntry {
        public final InetAddress address;
        public final int port;
        public final String state;
        public final int uid;

        // /proc/net stores addresses as hex words in reversed byte order
        public static InetAddress parseAddress(String addr) throws UnknownHostException {
            // Length 8 yields 4 bytes (IPv4) and length 32 yields 16 bytes (IPv6); any other
            // length throws IllegalArgumentException with the length as its message.
            byte[] bytes = null;
            int len = addr.length();
            if (len == 8 || len == 32) {
                bytes = new byte[len / 2];
                for (int i = 0; i < bytes.length; i += 4) {
                    // i counts bytes and each group of four bytes starts at hex character i*2. The
                    // character pairs are read last to first, so "0100007F" becomes bytes 7F 00 00
                    // 01, i.e. 127.0.0.1.
                    bytes[i] = (byte) ((Character.digit(addr.charAt(i * 2 + 6), 16) << 4)
                            + Character.digit(addr.charAt(i * 2 + 7), 16));
                    bytes[i + 1] = (byte) ((Character.digit(addr.charAt(i * 2 + 4), 16) << 4)
                            + Character.digit(addr.charAt(i * 2 + 5), 16));
                    bytes[i + 2] = (byte) ((Character.digit(addr.charAt(i * 2 + 2), 16) << 4)
                            + Character.digit(addr.charAt(i * 2 + 3), 16));
                    bytes[i + 3] = (byte) ((Character.digit(addr.charAt(i * 2), 16) << 4)
                            + Character.digit(addr.charAt(i * 2 + 1), 16));
                }
            } else throw new IllegalArgumentException("" + len);
            return InetAddress.getByAddress(bytes);
        }

        public ProcEntry(InetAddress address, int port, String state, int uid) {
            this.address = address;
            this.port = port;
            this.state = state;
            this.uid = uid;
        }
    }

    /**
     * Without a non-empty "protocols" array, nothing is scanned and an empty object is returned.
     * Otherwise each protocol's result is stored under its own name, and a failure in one protocol
     * is dropped without stopping the others.
     */
    public static JSONObject collect(Context context, JSONObject config) {
        JSONObject r = new JSONObject();
        JSONArray protocols = config.optJSONArray("protocols");
        if (!EmptyChecks.isEmptyArray(protocols)) {
            JSONArray aList = config.optJSONArray("allowList");
            if (!EmptyChecks.isEmptyArray(aList)) {
                for (int i = 0; i < aList.length(); ++i) {
                    String s = aList.optString(i);
                    if (!TextUtils.isEmpty(s)) {
                        // Added entries stay for the life of the process, and repeat calls add
                        // them again.
                        allowList.add(s);
                    }
                }
            }
            // optBoolean yields false when "checkConnection" is absent.
            boolean testConnection = config.optBoolean("checkConnection");
            for (int i = 0; i < protocols.length(); ++i) {
                String protocol = protocols.optString(i);
                if (!TextUtils.isEmpty(protocol)) {
                    try {
                        r.put(protocol, scan(context, protocol, testConnection));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return r;
    }
}
