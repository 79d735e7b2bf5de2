/*
 * Reads text from streams. openReader wraps a byte stream in a UTF-8 BufferedReader, and readAll
 * drains a reader line by line into one string.
 */
package common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ReaderUtils {
    /**
     * readLine strips line terminators and they are not re-added, so "a\nb" comes back as "ab".
     * The reader is not closed here.
     */
    public static String readAll(BufferedReader bufferedReader) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                return stringBuilder.toString();
            }
            stringBuilder.append(readLine);
        }
    }

    public static BufferedReader openReader(InputStream inputStream) {
        return new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
    }
}
