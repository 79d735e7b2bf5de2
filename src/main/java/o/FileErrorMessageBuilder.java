/*
 * Builds an exception message from a file path, then an optional second file after an arrow and an
 * optional reason after a colon, giving for example "a -> b: denied".
 */
package o;

import java.io.File;

public final class FileErrorMessageBuilder {
    public static final String invoke(File file, File file2, String str) {
        return create(file, file2, str);
    }

    private static final String create(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        String sb2 = sb.toString();
        KotlinIntrinsics.create(sb2, "");
        return sb2;
    }
}
