/*
 * Looks up string resources by name in the app's resource package and returns them, turning values
 * that carry a marker prefix back into plain text first. The package name is resolved once, in the
 * constructor, from a fixed resource id.
 */
package app;

import android.content.res.Resources;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ResourceStrings {
    private static int state = 1;
    private static byte xorKey = -3;
    private static int seed;
    private final Resources resources;
    private final String packageName;

    public ResourceStrings(android.content.Context context) {
        ContextCheck.verify(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(AppResources.Ids.anchor);
    }

    /**
     * Returns null when no string resource has the given name; decoded values are interned, so
     * repeated lookups of one name return the same String instance.
     */
    public String getString(String str) {
        int i2 = seed + 101;
        state = i2 % 128;
        int i3 = i2 % 2;
        int identifier = this.resources.getIdentifier(str, "string", this.packageName);
        if (identifier == 0) {
            int i5 = seed + 77;
            state = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }
        String obj = this.resources.getString(identifier);
        // values with this prefix are stored encoded
        if (obj.startsWith("&(&&")) {
            int i7 = seed + 39;
            state = i7 % 128;
            int i8 = i7 % 2;
            // The four-character marker is stripped before decoding.
            String substring = obj.substring(4);
            Object[] objArr = new Object[1];
            decode(substring, objArr);
            String str2 = (String) objArr[0];
            String intern = str2.intern();
            return intern;
        }
        return obj;
    }

    // Base64 bytes, reversed and XOR-ed with the key, read as UTF-8
    private void decode(String str, Object[] objArr) {
        // Base64 flag 0 is the default decoding, and the decoded text is handed back through
        // objArr[0] rather than a return value.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = decode[(decode.length - i) - 1];
            bArr[i] = (byte) (bArr[i] ^ xorKey);
        }
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }
}
